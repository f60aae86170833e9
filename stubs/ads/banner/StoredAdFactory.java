// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class StoredAdFactory extends StandInFactory {

    public StoredAdFactory(ValueProvider idSourceProvider, ValueProvider storageSourceProvider) {
        super(0, idSourceProvider, storageSourceProvider);
    }
}
