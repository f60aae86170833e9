// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ComponentSelector extends StandInFactory {

    public ComponentSelector(ValueProvider signalCollectorProvider,
            ProviderMap componentProviders) {
        super(0, signalCollectorProvider, componentProviders);
    }
}
