// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class TimeoutHolder extends StandInFactory {

    public TimeoutHolder(Executor executor, DependencyProvider videoSettings,
            DependencyProvider jsEngine, DependencyProvider offlineStore, int kind) {
        super(kind, executor, videoSettings, jsEngine, offlineStore);
    }
}
