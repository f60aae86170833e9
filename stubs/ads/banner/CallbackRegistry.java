// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class CallbackRegistry extends StandInFactory {

    public CallbackRegistry(AdContext adContext) {
        super(0, adContext);
    }
}
