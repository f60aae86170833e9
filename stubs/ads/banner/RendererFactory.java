// Stand-in for a Google Mobile Ads SDK factory of the ad component and banner container wiring: holds its inputs.
package ads.banner;

import policies.RendererPolicies;

public class RendererFactory extends StandInFactory {

    public RendererFactory(RendererPolicies rendererPolicies, DependencyProvider signalsProvider) {
        super(0, rendererPolicies, signalsProvider);
    }

    public RendererFactory(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }
}
