// Stand-in for the Google Mobile Ads SDK's banner ad signals: holds the value its factory built.
package ads.banner;

public class AdSignals extends BuiltValue {

    public AdSignals(Object values) {
        super(values);
    }
}
