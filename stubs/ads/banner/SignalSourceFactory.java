// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class SignalSourceFactory extends StandInFactory {

    public SignalSourceFactory(ValueProvider identityProvider, ProviderSet baseSignalSources,
            ValueProvider uiExecutorProvider, int kind) {
        super(kind, identityProvider, baseSignalSources, uiExecutorProvider);
    }
}
