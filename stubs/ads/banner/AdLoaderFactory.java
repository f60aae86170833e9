// Stand-in for a Google Mobile Ads SDK factory of the ad component and banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class AdLoaderFactory extends StandInFactory {

    public AdLoaderFactory(DependencyProvider feedProvider, Executor executor, int kind) {
        super(kind, feedProvider, executor);
    }

    public AdLoaderFactory(ValueProvider versionInfo, ValueProvider contextProvider,
            ValueProvider clockProvider, RequestContextFactory requestContextFactory,
            RequestOptionsFactory requestOptionsFactory, ValueProvider nativeAdProvider,
            ValueProvider identityProvider) {
        super(0, versionInfo, contextProvider, clockProvider, requestContextFactory,
                requestOptionsFactory, nativeAdProvider, identityProvider);
    }
}
