// Stand-in for the Google Mobile Ads SDK's banner renderer metadata: holds the value its factory built.
package ads.banner;

public class RendererMetadata extends BuiltValue {

    public RendererMetadata(Object values) {
        super(values);
    }
}
