// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ContextInfoFactory extends StandInFactory {

    public ContextInfoFactory(ContextData contextData) {
        super(0, contextData);
    }
}
