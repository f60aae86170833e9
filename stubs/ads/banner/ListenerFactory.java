// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ListenerFactory extends StandInFactory {

    public ListenerFactory(Object input1, int kind) {
        super(kind, input1);
    }
}
