// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class RendererModule extends StandInFactory {

    public RendererModule(ProviderSet rendererList, int kind) {
        super(kind, rendererList);
    }
}
