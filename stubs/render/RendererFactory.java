// Stand-in for a Google Mobile Ads SDK factory of the ad component and banner container wiring that takes no inputs (shared instance).
package render;

import ads.banner.StandInFactory;

public class RendererFactory extends StandInFactory {

    public static final RendererFactory INSTANCE = new RendererFactory();

    private RendererFactory() {
        super(0);
    }
}
