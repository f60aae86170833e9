// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class FlagFactory extends StandInFactory {

    public FlagFactory(Object input1, int kind) {
        super(kind, input1);
    }
}
