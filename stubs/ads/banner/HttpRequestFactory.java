// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class HttpRequestFactory extends StandInFactory {

    public HttpRequestFactory(ValueProvider contextProvider,
            RequestContextFactory requestContextFactory, ValueProvider clockProvider,
            ValueProvider scheduledExecutorProvider, ValueProvider httpClientProvider,
            ValueProvider adLoaderProvider) {
        super(0, contextProvider, requestContextFactory, clockProvider, scheduledExecutorProvider,
                httpClientProvider, adLoaderProvider);
    }
}
