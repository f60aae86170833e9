// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class SignalAggregator extends StandInFactory {

    public SignalAggregator(ProviderSet signalSources) {
        super(0, signalSources);
    }
}
