// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class QueryBuilder extends StandInFactory {

    public QueryBuilder(DependencyProvider adRequestProvider, DependencyProvider scheduler,
            TaskScheduler input3, InputLoader inputLoader, DependencyProvider schedulerProvider,
            DependencyProvider sinkProvider, DependencyProvider configFlags,
            DependencyProvider readyState, TagBuilder tagBuilder, ViewState viewState) {
        super(0, adRequestProvider, scheduler, input3, inputLoader, schedulerProvider, sinkProvider,
                configFlags, readyState, tagBuilder, viewState);
    }
}
