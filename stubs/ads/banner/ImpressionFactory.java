// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ImpressionFactory extends StandInFactory {

    public ImpressionFactory(Object input1, int kind) {
        super(kind, input1);
    }
}
