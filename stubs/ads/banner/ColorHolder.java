// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ColorHolder extends StandInFactory {

    public ColorHolder(DependencyProvider appContext, DependencyProvider displayMetrics,
            DependencyProvider taskQueue) {
        super(0, appContext, displayMetrics, taskQueue);
    }
}
