// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class RendererRouter extends StandInFactory {

    public RendererRouter(ProviderValueMap networkRendererMap, ChainHolder chainHolder) {
        super(0, networkRendererMap, chainHolder);
    }
}
