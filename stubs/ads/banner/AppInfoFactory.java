// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AppInfoFactory extends StandInFactory {

    public AppInfoFactory(ContextData contextData) {
        super(0, contextData);
    }
}
