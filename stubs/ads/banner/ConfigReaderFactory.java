// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ConfigReaderFactory extends StandInFactory {

    public ConfigReaderFactory(ValueProvider configStoreProvider) {
        super(0, configStoreProvider);
    }
}
