// Stand-in for a Google Mobile Ads SDK factory of the ad component and banner container wiring: holds its inputs.
package ads.banner;

public class RecursiveRenderer extends StandInFactory {

    public RecursiveRenderer(RenderEventHandler renderEventHandler, RendererBroker rendererBroker,
            ThirdPartyRenderer thirdPartyRenderer, int kind) {
        super(kind, renderEventHandler, rendererBroker, thirdPartyRenderer);
    }
}
