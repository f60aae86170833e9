// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class NetworkRenderer extends StandInFactory {

    public NetworkRenderer(DependencyProvider appContext, ViewState viewState,
            BannerFilter bannerFilter, Executor executor, DependencyProvider taskQueue,
            DependencyProvider pingProvider, DependencyProvider signalsProviderFinal, int kind) {
        super(kind, appContext, viewState, bannerFilter, executor, taskQueue, pingProvider,
                signalsProviderFinal);
    }
}
