// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class MediationSignalsFactory extends StandInFactory {

    public MediationSignalsFactory(IOUtil ioUtil, ValueProvider configProvider) {
        super(0, ioUtil, configProvider);
    }

    public MediationSignalsFactory(ValueProvider mediationProvider,
            ExecutorHolder backgroundExecutor, ValueProvider contextProvider, int kind) {
        super(kind, mediationProvider, backgroundExecutor, contextProvider);
    }
}
