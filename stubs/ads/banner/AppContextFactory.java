// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AppContextFactory extends StandInFactory {

    public AppContextFactory(ContextData contextData) {
        super(0, contextData);
    }
}
