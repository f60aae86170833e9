// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class WebViewCollectorFactory extends StandInFactory {

    public WebViewCollectorFactory(ValueProvider adSettingsProvider,
            RequestOptionsFactory requestOptionsFactory, ValueProvider screenInfoProvider,
            ValueProvider adResponseProvider, RequestContextFactory requestContextFactory,
            ValueProvider webViewProvider, ValueProvider input7, ValueProvider appInfoProvider) {
        super(0, adSettingsProvider, requestOptionsFactory, screenInfoProvider, adResponseProvider,
                requestContextFactory, webViewProvider, input7, appInfoProvider);
    }
}
