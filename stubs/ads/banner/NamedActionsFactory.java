// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class NamedActionsFactory extends StandInFactory {

    public NamedActionsFactory(ProviderMap measurementActions, ProviderMap settingActions) {
        super(0, measurementActions, settingActions);
    }
}
