// Stand-in for the Google Mobile Ads SDK's banner component interface: what the banner container
// hands out.
package ads.banner;

import requests.AdRequestParams;

public abstract class BannerComponent {

    public abstract BannerRenderer createBannerRenderer(AdRequestParams params, BannerCallback callback);

    public abstract InterstitialRendererComponent createInterstitialRenderer(AdRequestParams params,
            InterstitialCallback callback);

    public abstract AdSignals getAdSignals();

    public abstract RendererMetadata getRendererMetadata();
}
