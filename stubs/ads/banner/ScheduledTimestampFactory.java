// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ScheduledTimestampFactory extends StandInFactory {

    public ScheduledTimestampFactory(TimestampSourceFactory timestampSourceFactory,
            ValueProvider scheduledExecutorProvider) {
        super(0, timestampSourceFactory, scheduledExecutorProvider);
    }
}
