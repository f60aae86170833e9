// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ConsentConfigFactory extends StandInFactory {

    public ConsentConfigFactory(Object input1, int kind) {
        super(kind, input1);
    }
}
