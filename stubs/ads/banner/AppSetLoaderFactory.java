// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AppSetLoaderFactory extends StandInFactory {

    public AppSetLoaderFactory(AppSetReaderFactory appSetReaderFactory,
            ValueProvider signalAggregatorProvider) {
        super(0, appSetReaderFactory, signalAggregatorProvider);
    }
}
