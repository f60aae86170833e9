// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class SessionSignalsFactory extends StandInFactory {

    public SessionSignalsFactory(ValueProvider contextProvider, ValueProvider sessionProvider,
            ValueProvider adSettingsProvider) {
        super(0, contextProvider, sessionProvider, adSettingsProvider);
    }
}
