// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

import media.AdConfiguration;

public class RendererSourceFactory extends StandInFactory {

    public RendererSourceFactory(AdConfiguration adConfiguration,
            ValueProvider networkStateProvider) {
        super(0, adConfiguration, networkStateProvider);
    }

    public RendererSourceFactory(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }
}
