// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class BannerManagerModule extends StandInFactory {

    public BannerManagerModule(DependencyProvider mediaProvider, DependencyProvider scheduler,
            ViewportHolder viewportHolder, DependencyProvider viewabilitySettings,
            DependencyProvider renderProvider, RendererMetadataSource rendererMetadata,
            DependencyProvider dataSourceProvider, DependencyProvider sessionState,
            DependencyProvider webViewFactory) {
        super(0, mediaProvider, scheduler, viewportHolder, viewabilitySettings, renderProvider,
                rendererMetadata, dataSourceProvider, sessionState, webViewFactory);
    }
}
