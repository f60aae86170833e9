// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring that takes no inputs (shared instance).
package ads.banner;

public class DefaultSignalsFactory extends StandInFactory {

    public static final DefaultSignalsFactory INSTANCE = new DefaultSignalsFactory();

    private DefaultSignalsFactory() {
        super(0);
    }
}
