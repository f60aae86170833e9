// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ClickHandler extends StandInFactory {

    public ClickHandler(ViewabilityTracker viewabilityTracker, DependencyProvider clickConfig) {
        super(0, viewabilityTracker, clickConfig);
    }
}
