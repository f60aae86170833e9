// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class TrackingFactory extends StandInFactory {

    public TrackingFactory(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }
}
