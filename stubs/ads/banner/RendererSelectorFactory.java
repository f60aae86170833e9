// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class RendererSelectorFactory extends StandInFactory {

    public RendererSelectorFactory(ValueProvider contextProvider,
            ValueProvider signalAggregatorProvider, ValueProvider requestBuilderProvider,
            ValueProvider interstitialRendererProvider, ValueProvider webViewRequestProvider,
            ValueProvider consentProvider, ValueProvider rendererRegistryProvider,
            ValueProvider adSettingsProvider, ValueProvider queryProvider,
            ValueProvider nativeAdProvider) {
        super(0, contextProvider, signalAggregatorProvider, requestBuilderProvider,
                interstitialRendererProvider, webViewRequestProvider, consentProvider,
                rendererRegistryProvider, adSettingsProvider, queryProvider, nativeAdProvider);
    }
}
