// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class DeviceInfo extends StandInFactory {

    public DeviceInfo(DependencyProvider loadState, Executor executor,
            DependencyProvider appContext, ViewState viewState, CallbackRegistry callbackRegistry,
            int kind) {
        super(kind, loadState, executor, appContext, viewState, callbackRegistry);
    }
}
