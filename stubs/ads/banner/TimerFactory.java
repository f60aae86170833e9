// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class TimerFactory extends StandInFactory {

    public TimerFactory(ValueProvider timerProvider,
            ScheduledTimestampFactory scheduledTimestampFactory) {
        super(0, timerProvider, scheduledTimestampFactory);
    }
}
