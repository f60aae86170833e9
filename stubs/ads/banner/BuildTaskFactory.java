// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

import config.BuildConfigWrapper;

public class BuildTaskFactory extends StandInFactory {

    public BuildTaskFactory(BuildConfigWrapper buildConfigWrapper,
            ValueProvider configStoreProvider, int kind) {
        super(kind, buildConfigWrapper, configStoreProvider);
    }
}
