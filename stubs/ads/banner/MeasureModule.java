// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class MeasureModule extends StandInFactory {

    public MeasureModule(DependencyProvider appContext, DependencyProvider taskQueue,
            DependencyProvider contextBinding, DependencyProvider signalsProviderFinal, int kind) {
        super(kind, appContext, taskQueue, contextBinding, signalsProviderFinal);
    }
}
