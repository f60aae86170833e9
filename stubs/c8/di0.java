// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90) that takes no inputs (shared instance).
package c8;

import ads.banner.StandInFactory;

public class di0 extends StandInFactory {

    public static final di0 o = new di0();

    private di0() {
        super(0);
    }
}
