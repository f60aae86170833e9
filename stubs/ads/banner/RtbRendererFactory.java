// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class RtbRendererFactory extends StandInFactory {

    public RtbRendererFactory(ValueProvider signalAggregatorProvider,
            ValueProvider rendererSettingsProvider, RendererHostFactory rendererHostFactory,
            WebViewHostFactory webViewHostFactory) {
        super(0, signalAggregatorProvider, rendererSettingsProvider, rendererHostFactory,
                webViewHostFactory);
    }
}
