// Stand-in for a Google Mobile Ads SDK type that the ad component and banner container wiring passes along.
package ads.banner;

public class AdSettings {
}
