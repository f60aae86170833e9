// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ClockSignalsFactory extends StandInFactory {

    public ClockSignalsFactory(ExecutorHolder backgroundExecutor,
            RequestContextFactory requestContextFactory, ValueProvider clockProvider,
            ValueProvider preferencesProvider, int kind) {
        super(kind, backgroundExecutor, requestContextFactory, clockProvider, preferencesProvider);
    }
}
