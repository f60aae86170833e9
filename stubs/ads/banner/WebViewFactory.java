// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class WebViewFactory extends StandInFactory {

    public WebViewFactory(ValueProvider webViewProvider, int kind) {
        super(kind, webViewProvider);
    }
}
