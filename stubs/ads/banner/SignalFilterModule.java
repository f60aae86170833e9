// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class SignalFilterModule extends StandInFactory {

    public SignalFilterModule(ProviderSet signalSources, int kind) {
        super(kind, signalSources);
    }
}
