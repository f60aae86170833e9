// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class SignalCollectorFactory extends StandInFactory {

    public SignalCollectorFactory(ValueProvider contextProvider,
            ContextWrapperFactory contextWrapperFactory, ValueProvider clockProvider,
            RequestIdFactory requestIdFactory, ValueProvider signalCacheProvider) {
        super(0, contextProvider, contextWrapperFactory, clockProvider, requestIdFactory,
                signalCacheProvider);
    }
}
