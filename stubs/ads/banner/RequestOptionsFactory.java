// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class RequestOptionsFactory extends StandInFactory {

    public RequestOptionsFactory(Object input1, int kind) {
        super(kind, input1);
    }
}
