// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class DurationHolder extends StandInFactory {

    public DurationHolder(Executor executor, DependencyProvider renderInBrowserConfig, int kind) {
        super(kind, executor, renderInBrowserConfig);
    }
}
