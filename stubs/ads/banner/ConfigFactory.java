// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ConfigFactory extends StandInFactory {

    public ConfigFactory(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }
}
