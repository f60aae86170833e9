// Stand-in for the Google Mobile Ads SDK's banner renderer subcomponent: holds the parent component,
// the container it shares, and the request and callback it is given.
package ads.banner;

import requests.AdRequestParams;

public class BannerRendererComponent extends BannerRenderer {

    public final ParentComponent component;
    public final AdServiceContainer container;
    public final AdRequestParams params;
    public final BannerCallback callback;

    public BannerRendererComponent(ParentComponent component, AdServiceContainer container,
            AdRequestParams params, BannerCallback callback) {
        this.component = component;
        this.container = container;
        this.params = params;
        this.callback = callback;
    }
}
