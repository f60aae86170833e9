// Stand-in for the Google Mobile Ads SDK's ad component context module: holds the ad settings.
package ads.banner;

public class ContextData {

    public AdSettings settings;
}
