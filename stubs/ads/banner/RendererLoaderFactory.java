// Stand-in for a Google Mobile Ads SDK factory of the ad component and banner container wiring: holds its inputs.
package ads.banner;

public class RendererLoaderFactory extends StandInFactory {

    public RendererLoaderFactory(Object input1, Object input2, Object input3, Object input4) {
        super(0, input1, input2, input3, input4);
    }

    public RendererLoaderFactory(Object input1, Object input2, Object input3, Object input4,
            int kind) {
        super(kind, input1, input2, input3, input4);
    }
}
