// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AppInfoSignalsFactory extends StandInFactory {

    public AppInfoSignalsFactory(ExecutorHolder backgroundExecutor, AppInfoFactory appInfoFactory,
            int kind) {
        super(kind, backgroundExecutor, appInfoFactory);
    }
}
