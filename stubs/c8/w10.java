// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90) that takes no inputs (shared instance).
package c8;

import ads.banner.StandInFactory;

public class w10 extends StandInFactory {

    public static final w10 n = new w10();

    private w10() {
        super(0);
    }
}
