// Stand-in for the Google Mobile Ads SDK's rewarded renderer: holds the value its factory built.
package ads.banner;

public class RewardedRenderer extends BuiltValue {

    public RewardedRenderer(Object values) {
        super(values);
    }
}
