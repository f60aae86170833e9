// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class AdRequestBuilder extends StandInFactory {

    public AdRequestBuilder(ClickHandler clickHandler, DependencyProvider configFlags) {
        super(0, clickHandler, configFlags);
    }
}
