// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ConfigModule extends StandInFactory {

    public ConfigModule(DependencyProvider activityMonitor, DependencyProvider timeSource,
            ViewState viewState, DependencyProvider flagProvider, PipelineDefaults instance) {
        super(0, activityMonitor, timeSource, viewState, flagProvider, instance);
    }
}
