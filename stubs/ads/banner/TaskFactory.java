// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class TaskFactory extends StandInFactory {

    public TaskFactory(ExecutorHolder backgroundExecutor, ComponentSelector componentSelector,
            int kind) {
        super(kind, backgroundExecutor, componentSelector);
    }
}
