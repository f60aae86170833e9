// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring that takes no inputs (shared instance).
package ads.banner;

public class SignalCacheFactory extends StandInFactory {

    public static final SignalCacheFactory INSTANCE = new SignalCacheFactory();

    private SignalCacheFactory() {
        super(0);
    }
}
