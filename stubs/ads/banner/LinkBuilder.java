// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class LinkBuilder extends StandInFactory {

    public LinkBuilder(DependencyProvider taskQueue, PipelineDefaults instance,
            DependencyProvider renderProvider, ViewState viewState,
            DependencyProvider appInstance) {
        super(0, taskQueue, instance, renderProvider, viewState, appInstance);
    }
}
