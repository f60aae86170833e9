// Stand-in for a Google Mobile Ads SDK factory of the ad component and banner container wiring: holds its inputs.
package ads.banner;

public class CacheFactory extends StandInFactory {

    public CacheFactory(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }

    public CacheFactory(RendererSettings adRendererSettings, DependencyProvider queueProvider) {
        super(0, adRendererSettings, queueProvider);
    }

    public CacheFactory(Object input1, Object input2, Object input3, int kind) {
        super(kind, input1, input2, input3);
    }
}
