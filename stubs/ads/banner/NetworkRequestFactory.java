// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class NetworkRequestFactory extends StandInFactory {

    public NetworkRequestFactory(ValueProvider contextProvider, ValueProvider networkInfoProvider,
            IdentifierFactory identifierFactory, ValueProvider signalStoreProvider,
            ValueProvider adLoaderProvider) {
        super(0, contextProvider, networkInfoProvider, identifierFactory, signalStoreProvider,
                adLoaderProvider);
    }
}
