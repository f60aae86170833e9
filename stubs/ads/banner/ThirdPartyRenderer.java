// Stand-in for a Google Mobile Ads SDK factory of the ad component and banner container wiring: holds its inputs.
package ads.banner;

import renderers.RenderRequest;

public class ThirdPartyRenderer extends StandInFactory {

    public ThirdPartyRenderer(DependencyProvider adRequestProvider, DependencyProvider loadState,
            DependencyProvider thirdPartyConfig, RenderRequest renderRequest) {
        super(0, adRequestProvider, loadState, thirdPartyConfig, renderRequest);
    }
}
