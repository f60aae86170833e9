// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90) that takes no inputs (shared instance).
package c8;

import ads.banner.StandInFactory;

public class os2 extends StandInFactory {

    public static final os2 o = new os2();

    private os2() {
        super(0);
    }
}
