// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class WebViewRequestFactory extends StandInFactory {

    public WebViewRequestFactory(ValueProvider requestBuilderProvider, ValueProvider clockProvider,
            ConfigReaderFactory configReaderFactory, ValueProvider userAgentProvider,
            ValueProvider adResponseProvider, AppContextFactory appContextFactory,
            ValueProvider sessionProvider, ValueProvider uiExecutorProvider,
            ValueProvider threadPoolProvider) {
        super(0, requestBuilderProvider, clockProvider, configReaderFactory, userAgentProvider,
                adResponseProvider, appContextFactory, sessionProvider, uiExecutorProvider,
                threadPoolProvider);
    }
}
