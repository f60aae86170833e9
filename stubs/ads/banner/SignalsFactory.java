// Stand-in for a Google Mobile Ads SDK factory of the ad component and banner container wiring: holds its inputs.
package ads.banner;

public class SignalsFactory extends StandInFactory {

    public static final SignalsFactory INSTANCE = new SignalsFactory();

    private SignalsFactory() {
        super(0);
    }

    public SignalsFactory(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }
}
