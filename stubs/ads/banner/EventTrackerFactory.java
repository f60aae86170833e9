// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring that takes no inputs (shared instance).
package ads.banner;

public class EventTrackerFactory extends StandInFactory {

    public static final EventTrackerFactory INSTANCE = new EventTrackerFactory();

    private EventTrackerFactory() {
        super(0);
    }
}
