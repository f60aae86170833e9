// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs; kind 1 builds a RendererMetadata.
package ads.banner;

public class RenderFactory extends StandInFactory {

    public RenderFactory(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }

    @Override
    public Object get() {
        return kind == 1 ? new RendererMetadata(super.get()) : super.get();
    }
}
