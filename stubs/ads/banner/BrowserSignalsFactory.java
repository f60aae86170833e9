// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class BrowserSignalsFactory extends StandInFactory {

    public BrowserSignalsFactory(ExecutorHolder backgroundExecutor, ValueProvider browserProvider,
            int kind) {
        super(kind, backgroundExecutor, browserProvider);
    }
}
