// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class StorageFactory extends StandInFactory {

    public StorageFactory(ValueProvider listenerRegistryProvider, ValueProvider storageProvider,
            ValueProvider preferencesProvider, int kind) {
        super(kind, listenerRegistryProvider, storageProvider, preferencesProvider);
    }
}
