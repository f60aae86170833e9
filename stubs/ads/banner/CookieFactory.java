// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class CookieFactory extends StandInFactory {

    public CookieFactory(ValueProvider adResponseProvider, int kind) {
        super(kind, adResponseProvider);
    }
}
