// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class StorageTaskFactory extends StandInFactory {

    public StorageTaskFactory(ValueProvider idSourceProvider, ExecutorHolder backgroundExecutor,
            ValueProvider storageSourceProvider, int kind) {
        super(kind, idSourceProvider, backgroundExecutor, storageSourceProvider);
    }
}
