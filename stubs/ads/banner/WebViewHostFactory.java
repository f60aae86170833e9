// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class WebViewHostFactory extends StandInFactory {

    public WebViewHostFactory(ValueProvider webViewProvider) {
        super(0, webViewProvider);
    }
}
