// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class RendererBroker extends StandInFactory {

    public RendererBroker(DependencyProvider appInstance, AdMetadataStore adMetadataStore,
            RendererStore rendererStore, ClickSink clickSink, AdLogger adLogger,
            RendererTimer rendererTimer, CallbackRegistry callbackRegistry,
            DependencyProvider renderProvider2, DependencyProvider mediaProvider) {
        super(0, appInstance, adMetadataStore, rendererStore, clickSink, adLogger, rendererTimer,
                callbackRegistry, renderProvider2, mediaProvider);
    }
}
