// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class BackgroundSignalsFactory extends StandInFactory {

    public BackgroundSignalsFactory(Object input1, int kind) {
        super(kind, input1);
    }
}
