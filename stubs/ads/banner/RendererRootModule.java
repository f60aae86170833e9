// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs; builds a AdSignals.
package ads.banner;

public class RendererRootModule extends StandInFactory {

    public RendererRootModule(TimeHolder timeHolder, ViewState viewState,
            DependencyProvider adRequestProvider, SettingsLoader settingsLoader,
            AdSessionFactory adSessionFactory, DependencyProvider signalFilter,
            InstanceProvider emptyStore, AdRendererHolder adRendererHolder,
            QueryBuilder queryBuilder, RendererRouter rendererRouter,
            DependencyProvider dataProvider, CheckSource checkSource, StateMachine stateMachine) {
        super(0, timeHolder, viewState, adRequestProvider, settingsLoader, adSessionFactory,
                signalFilter, emptyStore, adRendererHolder, queryBuilder, rendererRouter,
                dataProvider, checkSource, stateMachine);
    }

    @Override
    public Object get() {
        return new AdSignals(super.get());
    }
}
