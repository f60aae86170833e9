// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class StateTracker extends StandInFactory {

    public StateTracker(DependencyProvider appContext, DependencyProvider stateStore,
            DependencyProvider stateSync, AdIdProvider adIdProvider) {
        super(0, appContext, stateStore, stateSync, adIdProvider);
    }
}
