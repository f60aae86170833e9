// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class InspectorSessionFactory extends StandInFactory {

    public InspectorSessionFactory(IOUtil ioUtil, ValueProvider configProvider) {
        super(0, ioUtil, configProvider);
    }

    public InspectorSessionFactory(ValueProvider inspectorProvider,
            RequestContextFactory requestContextFactory, ValueProvider queryInfoProvider) {
        super(0, inspectorProvider, requestContextFactory, queryInfoProvider);
    }
}
