// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring that takes no inputs (shared instance).
package ads.banner;

public class PingFactory extends StandInFactory {

    public static final PingFactory INSTANCE = new PingFactory();

    private PingFactory() {
        super(0);
    }
}
