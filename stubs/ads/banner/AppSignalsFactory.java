// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AppSignalsFactory extends StandInFactory {

    public AppSignalsFactory(ConfigReaderFactory configReaderFactory,
            ValueProvider userAgentProvider, ValueProvider configStoreProvider,
            ValueProvider networkStateProvider, RequestContextFactory requestContextFactory,
            ValueProvider identityProvider) {
        super(0, configReaderFactory, userAgentProvider, configStoreProvider, networkStateProvider,
                requestContextFactory, identityProvider);
    }
}
