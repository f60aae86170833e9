// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class VersionSignalsFactory extends StandInFactory {

    public VersionSignalsFactory(ValueProvider adSettingsProvider,
            RequestOptionsFactory requestOptionsFactory, ValueProvider adResponseProvider,
            RequestContextFactory requestContextFactory, ValueProvider versionInfo) {
        super(0, adSettingsProvider, requestOptionsFactory, adResponseProvider,
                requestContextFactory, versionInfo);
    }
}
