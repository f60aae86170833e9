// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class StateHolder extends StandInFactory {

    public StateHolder(Executor executor, DependencyProvider localStore, ViewState viewState,
            PipelineDefaults instance, int kind) {
        super(kind, executor, localStore, viewState, instance);
    }
}
