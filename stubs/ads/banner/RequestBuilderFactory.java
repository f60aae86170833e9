// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class RequestBuilderFactory extends StandInFactory {

    public RequestBuilderFactory(IOUtil publisherCode, ValueProvider uiExecutorProvider,
            DeviceSignalsFactory deviceSignalsFactory, ValueProvider queryProvider,
            ValueProvider consentProvider) {
        super(0, publisherCode, uiExecutorProvider, deviceSignalsFactory, queryProvider,
                consentProvider);
    }
}
