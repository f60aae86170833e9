// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class MediaModule extends StandInFactory {

    public MediaModule(RendererSettings adRendererSettings2, DependencyProvider sessionState,
            MediaLoader mediaLoader, DependencyProvider dataProvider,
            DependencyProvider resourceCache) {
        super(0, adRendererSettings2, sessionState, mediaLoader, dataProvider, resourceCache);
    }

    public MediaModule(DependencyProvider renderProvider, InstanceProvider identityStore,
            DependencyProvider adRequestProvider, DependencyProvider loadState,
            CustomSource customSource, int kind) {
        super(kind, renderProvider, identityStore, adRequestProvider, loadState, customSource);
    }
}
