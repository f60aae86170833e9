// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class InspectorTaskFactory extends StandInFactory {

    public InspectorTaskFactory(ValueProvider inspectorSessionProvider,
            ExecutorHolder backgroundExecutor, int kind) {
        super(kind, inspectorSessionProvider, backgroundExecutor);
    }
}
