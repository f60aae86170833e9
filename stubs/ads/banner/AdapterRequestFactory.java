// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AdapterRequestFactory extends StandInFactory {

    public AdapterRequestFactory(AdapterSetFactory adapterSetFactory,
            AdIdLoaderFactory adIdLoaderFactory, ValueProvider signalAggregatorProvider,
            RequestContextFactory requestContextFactory, ValueProvider clockProvider,
            ValueProvider adLoaderProvider, ValueProvider nativeAdProvider,
            ValueProvider contextProvider) {
        super(0, adapterSetFactory, adIdLoaderFactory, signalAggregatorProvider,
                requestContextFactory, clockProvider, adLoaderProvider, nativeAdProvider,
                contextProvider);
    }
}
