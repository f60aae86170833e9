// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class FeedModule extends StandInFactory {

    public FeedModule(RendererSettings adRendererSettings, DependencyProvider queueProvider) {
        super(0, adRendererSettings, queueProvider);
    }

    public FeedModule(DependencyProvider inspectorState, ViewState viewState,
            DependencyProvider flagProvider) {
        super(0, inspectorState, viewState, flagProvider);
    }
}
