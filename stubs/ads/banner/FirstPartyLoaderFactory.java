// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class FirstPartyLoaderFactory extends StandInFactory {

    public FirstPartyLoaderFactory(ValueProvider adResponseProvider,
            ValueProvider threadPoolProvider, ValueProvider crashReportProvider,
            ValueProvider clockProvider, ValueProvider pingSenderProvider,
            ValueProvider signalCollectorProvider, OfflineStoreFactory offlineStoreFactory) {
        super(0, adResponseProvider, threadPoolProvider, crashReportProvider, clockProvider,
                pingSenderProvider, signalCollectorProvider, offlineStoreFactory);
    }
}
