// Stand-in for the Google Mobile Ads SDK's parent component of the ad component wiring: holds the providers it reads.
package ads.banner;

public class AppComponent {

    public ValueProvider adLoaderProvider;
    public ValueProvider adSettingsProvider;
    public ValueProvider advertisingIdProvider;
    public ValueProvider appInfoProvider;
    public ValueProvider appSetIdProvider;
    public ValueProvider browserProvider;
    public ValueProvider cacheProvider;
    public ValueProvider clockProvider;
    public ValueProvider componentProvider;
    public ValueProvider configProvider;
    public ValueProvider consentProvider;
    public ValueProvider contextProvider;
    public ValueProvider crashReporterProvider;
    public ValueProvider deviceInfoProvider;
    public ValueProvider eventLogProvider;
    public ValueProvider httpClientProvider;
    public ValueProvider identifierStore;
    public ValueProvider idProvider;
    public ValueProvider inspectorProvider;
    public ValueProvider lifecycleProvider;
    public ValueProvider locationProvider;
    public ValueProvider measurementProvider;
    public ValueProvider mediationProvider;
    public ValueProvider networkInfoProvider;
    public ValueProvider networkStateProvider;
    public ValueProvider offlineStoreProvider;
    public ValueProvider pingSenderProvider;
    public ValueProvider preferencesProvider;
    public ValueProvider rendererSettingsProvider;
    public ValueProvider requestQueueProvider;
    public ValueProvider rewardedLoaderProvider;
    public ValueProvider scheduledExecutorProvider;
    public ValueProvider screenInfoProvider;
    public ValueProvider sessionProvider;
    public ValueProvider sharedCollectorsProvider;
    public ValueProvider sharedSignalsProvider;
    public ValueProvider signalStoreProvider;
    public ValueProvider storageProvider;
    public ValueProvider thirdPartyLoaderProvider;
    public ValueProvider threadPoolProvider;
    public ValueProvider uiExecutorProvider;
    public ValueProvider userAgentProvider;
    public ValueProvider versionInfo;
    public ValueProvider webViewProvider;
}
