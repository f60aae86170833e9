// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class FrameHolder extends StandInFactory {

    public FrameHolder(Executor executor, ViewState viewState, DependencyProvider scheduler,
            DependencyProvider timeSource, int kind) {
        super(kind, executor, viewState, scheduler, timeSource);
    }
}
