// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class NetworkLoaderFactory extends StandInFactory {

    public NetworkLoaderFactory(NetworkInfoFactory networkInfoFactory,
            NetworkRequestFactory networkRequestFactory, ValueProvider adLoaderProvider,
            ValueProvider contextProvider, ValueProvider clockProvider) {
        super(0, networkInfoFactory, networkRequestFactory, adLoaderProvider, contextProvider,
                clockProvider);
    }
}
