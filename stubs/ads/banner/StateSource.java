// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class StateSource extends StandInFactory {

    public StateSource(DialogHolder dialogHolder, StateTracker stateTracker) {
        super(0, dialogHolder, stateTracker);
    }
}
