// Stand-in for the Google Mobile Ads SDK's remote service settings.
package ads.banner;

public class Settings {
}
