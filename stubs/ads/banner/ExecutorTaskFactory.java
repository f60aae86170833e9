// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ExecutorTaskFactory extends StandInFactory {

    public ExecutorTaskFactory(ExecutorHolder backgroundExecutor, int kind) {
        super(kind, backgroundExecutor);
    }
}
