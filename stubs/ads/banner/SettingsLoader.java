// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class SettingsLoader extends StandInFactory {

    public SettingsLoader(ProviderMap measurementBindings, ProviderMap inspectorBindings) {
        super(0, measurementBindings, inspectorBindings);
    }
}
