// Stand-in for the Google Mobile Ads SDK's interstitial renderer subcomponent: holds the parent
// component, the container it shares, and the request and callback it is given.
package ads.banner;

import requests.AdRequestParams;

public class InterstitialRendererComponent {

    public final ParentComponent component;
    public final AdServiceContainer container;
    public final AdRequestParams params;
    public final InterstitialCallback callback;

    public InterstitialRendererComponent(ParentComponent component, AdServiceContainer container,
            AdRequestParams params, InterstitialCallback callback) {
        this.component = component;
        this.container = container;
        this.params = params;
        this.callback = callback;
    }
}
