// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class SignalSourceModule extends StandInFactory {

    public SignalSourceModule(DependencyProvider renderProvider, DependencyProvider webViewFactory,
            DependencyProvider measureProvider, DependencyProvider scheduler,
            DependencyProvider requestLimiter, DependencyProvider loaderProvider,
            RendererTimer rendererTimer) {
        super(0, renderProvider, webViewFactory, measureProvider, scheduler, requestLimiter,
                loaderProvider, rendererTimer);
    }
}
