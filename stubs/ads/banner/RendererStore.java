// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class RendererStore extends StandInFactory {

    public RendererStore(RendererStoreConfig adRendererSettings3) {
        super(0, adRendererSettings3);
    }
}
