// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class NetworkAdapterFactory extends StandInFactory {

    public NetworkAdapterFactory(ValueProvider contextProvider,
            RequestContextFactory requestContextFactory,
            ResponseLoaderFactory responseLoaderFactory, ExecutorHolder backgroundExecutor,
            ValueProvider adSettingsProvider, ValueProvider timerProvider,
            ValueProvider nativeAdProvider, int kind) {
        super(kind, contextProvider, requestContextFactory, responseLoaderFactory,
                backgroundExecutor, adSettingsProvider, timerProvider, nativeAdProvider);
    }
}
