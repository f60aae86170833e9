// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class UrlHolder extends StandInFactory {

    public UrlHolder(Executor executor, ViewState viewState, DependencyProvider platformVersion,
            int kind) {
        super(kind, executor, viewState, platformVersion);
    }
}
