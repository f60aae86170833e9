// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class LifecycleModule extends StandInFactory {

    public LifecycleModule(DependencyProvider appContext, ViewState viewState,
            DependencyProvider scheduler, DependencyProvider configFlags,
            DependencyProvider jsEngine, DependencyProvider installInfo) {
        super(0, appContext, viewState, scheduler, configFlags, jsEngine, installInfo);
    }
}
