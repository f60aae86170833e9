// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class LifecycleSignalsFactory extends StandInFactory {

    public LifecycleSignalsFactory(ExecutorHolder backgroundExecutor,
            ValueProvider lifecycleProvider, RequestContextFactory requestContextFactory,
            RequestOptionsFactory requestOptionsFactory, int kind) {
        super(kind, backgroundExecutor, lifecycleProvider, requestContextFactory,
                requestOptionsFactory);
    }
}
