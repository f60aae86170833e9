// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class OfflineStoreFactory extends StandInFactory {

    public OfflineStoreFactory(ValueProvider offlineStoreProvider, int kind) {
        super(kind, offlineStoreProvider);
    }
}
