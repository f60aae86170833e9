// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs; builds a RewardedRenderer.
package ads.banner;

public class RewardedRendererFactory extends StandInFactory {

    public RewardedRendererFactory(AdLoaderFactory adLoaderFactory,
            RequestContextFactory requestContextFactory, ValueProvider signalAggregatorProvider,
            NamedActionsFactory namedActionsFactory,
            RendererSelectorFactory rendererSelectorFactory, ValueProvider requestIdProvider,
            ConstantProvider emptyProvider, NetworkLoaderFactory networkLoaderFactory,
            SignalRequestFactory signalRequestFactory, AdapterMapFactory adapterMapFactory,
            ValueProvider queryProvider, AppSetLoaderFactory appSetLoaderFactory,
            AdapterRequestFactory adapterRequestFactory) {
        super(0, adLoaderFactory, requestContextFactory, signalAggregatorProvider,
                namedActionsFactory, rendererSelectorFactory, requestIdProvider, emptyProvider,
                networkLoaderFactory, signalRequestFactory, adapterMapFactory, queryProvider,
                appSetLoaderFactory, adapterRequestFactory);
    }

    @Override
    public Object get() {
        return new RewardedRenderer(super.get());
    }
}
