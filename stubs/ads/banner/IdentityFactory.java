// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class IdentityFactory extends StandInFactory {

    public IdentityFactory(ValueProvider idProvider, ValueProvider preferencesProvider,
            RequestContextFactory requestContextFactory, ValueProvider queryInfoProvider,
            RequestOptionsFactory requestOptionsFactory) {
        super(0, idProvider, preferencesProvider, requestContextFactory, queryInfoProvider,
                requestOptionsFactory);
    }
}
