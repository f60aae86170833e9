// Stand-in for a Google Mobile Ads SDK type that the ad component wiring passes along.
package ads.banner;

public class RewardedFallback {
}
