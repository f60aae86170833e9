// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class NetworkInfoFactory extends StandInFactory {

    public NetworkInfoFactory(ValueProvider contextProvider) {
        super(0, contextProvider);
    }
}
