// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class RecursiveRendererFactory extends StandInFactory {

    public RecursiveRendererFactory(ValueProvider versionInfo,
            ContextInfoFactory contextInfoFactory, PublisherInfoFactory publisherInfoFactory,
            AppContextFactory appContextFactory, ValueProvider requestBuilderProvider) {
        super(0, versionInfo, contextInfoFactory, publisherInfoFactory, appContextFactory,
                requestBuilderProvider);
    }
}
