// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

import config.BuildConfigWrapper;

public class ExecutorTasksFactory extends StandInFactory {

    public ExecutorTasksFactory(BuildConfigWrapper buildConfigWrapper,
            ValueProvider configStoreProvider, int kind) {
        super(kind, buildConfigWrapper, configStoreProvider);
    }

    public ExecutorTasksFactory(ExecutorTaskFactory executorTaskFactory,
            ValueProvider adSettingsProvider) {
        super(0, executorTaskFactory, adSettingsProvider);
    }
}
