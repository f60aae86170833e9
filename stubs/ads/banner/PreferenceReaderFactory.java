// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class PreferenceReaderFactory extends StandInFactory {

    public PreferenceReaderFactory(IOUtil ioUtil, ValueProvider configProvider) {
        super(0, ioUtil, configProvider);
    }

    public PreferenceReaderFactory(ValueProvider adResponseProvider,
            ValueProvider componentProvider, ConstantProvider componentInstance, int kind) {
        super(kind, adResponseProvider, componentProvider, componentInstance);
    }
}
