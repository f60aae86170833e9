// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ChainFactory extends StandInFactory {

    public ChainFactory(Object input1, Object input2, Object input3, int kind) {
        super(kind, input1, input2, input3);
    }
}
