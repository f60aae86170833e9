// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

import config.BuildConfigWrapper;

public class BuildSignalsFactory extends StandInFactory {

    public BuildSignalsFactory(BuildConfigWrapper buildConfigWrapper,
            ValueProvider configStoreProvider, int kind) {
        super(kind, buildConfigWrapper, configStoreProvider);
    }
}
