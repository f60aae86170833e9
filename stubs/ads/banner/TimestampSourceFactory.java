// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class TimestampSourceFactory extends StandInFactory {

    public TimestampSourceFactory(TimestampFactory timestampFactory,
            ValueProvider requestQueueProvider) {
        super(0, timestampFactory, requestQueueProvider);
    }
}
