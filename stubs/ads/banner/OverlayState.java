// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class OverlayState extends StandInFactory {

    public OverlayState(ViewportHolder viewportHolder, DependencyProvider viewabilitySettings,
            DependencyProvider networkProvider, DependencyProvider signalsProvider,
            ViewState viewState, DependencyProvider configProvider) {
        super(0, viewportHolder, viewabilitySettings, networkProvider, signalsProvider, viewState,
                configProvider);
    }
}
