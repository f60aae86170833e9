// Stand-in for the Google Mobile Ads SDK's ad component interface: what an ad component hands out.
package ads.banner;

import web.InterstitialFallback;

public abstract class AdComponentBase {

    public abstract AdSettings getSettings();

    public abstract InterstitialRenderer getInterstitialRenderer();

    public abstract RewardedRenderer getRewardedRenderer();

    public abstract RequestHandler createRequestHandler(InterstitialFallback interstitialFallback,
            RewardedFallback rewardedFallback);

    public abstract TrackingSettings getTrackingSettings();

    public abstract NativeAdProvider getNativeAdProvider();
}
