// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs; kind 1 builds a InterstitialRenderer.
package ads.banner;

public class AdResponseFactory extends StandInFactory {

    public AdResponseFactory(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }

    @Override
    public Object get() {
        return kind == 1 ? new InterstitialRenderer(super.get()) : super.get();
    }
}
