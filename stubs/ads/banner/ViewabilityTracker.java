// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ViewabilityTracker extends StandInFactory {

    public ViewabilityTracker(DependencyProvider appContext) {
        super(0, appContext);
    }
}
