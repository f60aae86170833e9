// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class PreferenceMediationFactory extends StandInFactory {

    public PreferenceMediationFactory(IOUtil ioUtil, ValueProvider configProvider) {
        super(0, ioUtil, configProvider);
    }
}
