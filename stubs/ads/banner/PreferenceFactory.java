// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class PreferenceFactory extends StandInFactory {

    public PreferenceFactory(IOUtil ioUtil, ValueProvider configProvider) {
        super(0, ioUtil, configProvider);
    }

    public PreferenceFactory(ValueProvider uiExecutorProvider, ValueProvider preferencesProvider,
            RequestContextFactory requestContextFactory, int kind) {
        super(kind, uiExecutorProvider, preferencesProvider, requestContextFactory);
    }
}
