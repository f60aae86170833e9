// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class TimedRequestFactory extends StandInFactory {

    public TimedRequestFactory(ValueProvider contextProvider,
            SignalRequestFactory signalRequestFactory, ValueProvider timerProvider,
            TimestampSourceFactory timestampSourceFactory,
            ValueProvider scheduledExecutorProvider) {
        super(0, contextProvider, signalRequestFactory, timerProvider, timestampSourceFactory,
                scheduledExecutorProvider);
    }
}
