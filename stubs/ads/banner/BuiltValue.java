// Stand-in for the Google Mobile Ads SDK's built ad objects (renderers, signals, metadata): holds
// the value its factory built from its inputs.
package ads.banner;

public class BuiltValue {

    public final Object values;

    public BuiltValue(Object values) {
        this.values = values;
    }
}
