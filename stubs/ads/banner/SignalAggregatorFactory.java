// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class SignalAggregatorFactory extends StandInFactory {

    public SignalAggregatorFactory(ValueProvider adSettingsProvider,
            SignalAggregator signalAggregator) {
        super(0, adSettingsProvider, signalAggregator);
    }
}
