// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class SignalCollectorsFactory extends StandInFactory {

    public SignalCollectorsFactory(ValueProvider contextProvider, ProviderSet signalCollectors,
            ValueProvider nativeAdProvider, ValueProvider networkStateProvider) {
        super(0, contextProvider, signalCollectors, nativeAdProvider, networkStateProvider);
    }
}
