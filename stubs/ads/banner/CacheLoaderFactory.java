// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class CacheLoaderFactory extends StandInFactory {

    public CacheLoaderFactory(ValueProvider adCacheProvider, ExecutorHolder backgroundExecutor,
            int kind) {
        super(kind, adCacheProvider, backgroundExecutor);
    }
}
