// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ResponseSignalsFactory extends StandInFactory {

    public ResponseSignalsFactory(ValueProvider adResponseProvider,
            ExecutorHolder backgroundExecutor, int kind) {
        super(kind, adResponseProvider, backgroundExecutor);
    }
}
