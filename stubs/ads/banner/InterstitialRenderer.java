// Stand-in for the Google Mobile Ads SDK's interstitial renderer: holds the value its factory built.
package ads.banner;

public class InterstitialRenderer extends BuiltValue {

    public InterstitialRenderer(Object values) {
        super(values);
    }
}
