// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import tasks.TaskExecutor;

public class NetworkSignalsSource extends StandInFactory {

    public NetworkSignalsSource(TaskExecutor executor, DependencyProvider networkProvider,
            int kind) {
        super(kind, executor, networkProvider);
    }
}
