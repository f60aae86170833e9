// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class TimeoutModule extends StandInFactory {

    public TimeoutModule(EventTracker eventTracker, DependencyProvider lifecycleProvider,
            int kind) {
        super(kind, eventTracker, lifecycleProvider);
    }
}
