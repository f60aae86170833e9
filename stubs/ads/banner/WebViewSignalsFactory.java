// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class WebViewSignalsFactory extends StandInFactory {

    public WebViewSignalsFactory(ExecutorHolder backgroundExecutor, ValueProvider webViewProvider,
            ValueProvider httpClientProvider, ValueProvider cacheProvider, int kind) {
        super(kind, backgroundExecutor, webViewProvider, httpClientProvider, cacheProvider);
    }
}
