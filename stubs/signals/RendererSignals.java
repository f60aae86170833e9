// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring that takes no inputs (shared instance).
package signals;

import ads.banner.StandInFactory;

public class RendererSignals extends StandInFactory {

    public static final RendererSignals instance = new RendererSignals();

    private RendererSignals() {
        super(0);
    }
}
