// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class CacheSignalsFactory extends StandInFactory {

    public CacheSignalsFactory(ConstantProvider cacheFlagProvider, int kind) {
        super(kind, cacheFlagProvider);
    }
}
