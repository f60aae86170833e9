// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class MergedListenerFactory extends StandInFactory {

    public MergedListenerFactory(ProviderSet classSignalSources,
            ValueProvider listenerRegistryProvider, int kind) {
        super(kind, classSignalSources, listenerRegistryProvider);
    }
}
