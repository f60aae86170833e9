// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class EventSignalsFactory extends StandInFactory {

    public EventSignalsFactory(ExecutorHolder backgroundExecutor,
            RequestContextFactory requestContextFactory, ValueProvider eventLogProvider, int kind) {
        super(kind, backgroundExecutor, requestContextFactory, eventLogProvider);
    }
}
