// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AppSetInfoFactory extends StandInFactory {

    public AppSetInfoFactory(ValueProvider contextProvider, ValueProvider adSettingsProvider) {
        super(0, contextProvider, adSettingsProvider);
    }
}
