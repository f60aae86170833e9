// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class PauseModule extends StandInFactory {

    public PauseModule(DependencyProvider sessionProvider, Executor executor,
            DependencyProvider settingsProvider, int kind) {
        super(kind, sessionProvider, executor, settingsProvider);
    }
}
