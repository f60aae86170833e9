// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class PipelineFactory extends StandInFactory {

    public PipelineFactory(RendererSettings adRendererSettings, DependencyProvider queueProvider) {
        super(0, adRendererSettings, queueProvider);
    }

    public PipelineFactory(DependencyProvider sessionState, DependencyProvider timeSource,
            ViewState viewState, int kind) {
        super(kind, sessionState, timeSource, viewState);
    }
}
