// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring that takes no inputs (shared instance).
package ads.banner;

public class EmptySignalsFactory extends StandInFactory {

    public static final EmptySignalsFactory INSTANCE = new EmptySignalsFactory();

    private EmptySignalsFactory() {
        super(0);
    }
}
