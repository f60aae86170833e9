// Stand-in for the Google Mobile Ads SDK's ad request subcomponent: holds the app component, the ad
// component it shares and the two fallbacks it is given.
package ads.banner;

import web.InterstitialFallback;

public class AdRequestHandler extends RequestHandler {

    public final AppComponent dependencies;
    public final AdComponent component;
    public final InterstitialFallback interstitialFallback;
    public final RewardedFallback rewardedFallback;

    public AdRequestHandler(AppComponent dependencies, AdComponent component,
            InterstitialFallback interstitialFallback, RewardedFallback rewardedFallback) {
        this.dependencies = dependencies;
        this.component = component;
        this.interstitialFallback = interstitialFallback;
        this.rewardedFallback = rewardedFallback;
    }
}
