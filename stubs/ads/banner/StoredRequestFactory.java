// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class StoredRequestFactory extends StandInFactory {

    public StoredRequestFactory(ValueProvider idSourceProvider, ExecutorHolder backgroundExecutor,
            ValueProvider storageSourceProvider, int kind) {
        super(kind, idSourceProvider, backgroundExecutor, storageSourceProvider);
    }
}
