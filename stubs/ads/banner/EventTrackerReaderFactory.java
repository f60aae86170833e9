// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class EventTrackerReaderFactory extends StandInFactory {

    public EventTrackerReaderFactory(ValueProvider eventTrackerProvider, int kind) {
        super(kind, eventTrackerProvider);
    }
}
