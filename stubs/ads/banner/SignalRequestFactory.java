// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class SignalRequestFactory extends StandInFactory {

    public SignalRequestFactory(ValueProvider signalAggregatorProvider, ValueProvider clockProvider,
            ResponseParserFactory responseParserFactory,
            ContextWrapperFactory contextWrapperFactory, ValueProvider parsedResponseProvider,
            ValueProvider responseCacheProvider, ValueProvider scheduledExecutorProvider,
            ValueProvider signalCacheProvider, SignalCollectorsFactory signalCollectorsFactory,
            RequestContextFactory requestContextFactory) {
        super(0, signalAggregatorProvider, clockProvider, responseParserFactory,
                contextWrapperFactory, parsedResponseProvider, responseCacheProvider,
                scheduledExecutorProvider, signalCacheProvider, signalCollectorsFactory,
                requestContextFactory);
    }
}
