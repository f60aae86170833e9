// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class BidFactory extends StandInFactory {

    public BidFactory(Object input1, int kind) {
        super(kind, input1);
    }
}
