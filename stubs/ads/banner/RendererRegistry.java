// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class RendererRegistry extends StandInFactory {

    public RendererRegistry(ProviderSet rendererChain) {
        super(0, rendererChain);
    }
}
