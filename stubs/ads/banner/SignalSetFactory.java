// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class SignalSetFactory extends StandInFactory {

    public SignalSetFactory(ProviderSet publisherSignalSources, int kind) {
        super(kind, publisherSignalSources);
    }
}
