// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring that takes no inputs (shared instance).
package ads.banner;

public class SignalsSource extends StandInFactory {

    public static final SignalsSource instance = new SignalsSource();

    private SignalsSource() {
        super(0);
    }
}
