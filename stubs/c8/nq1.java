// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90) that takes no inputs (shared instance).
package c8;

import ads.banner.StandInFactory;

public class nq1 extends StandInFactory {

    public static final nq1 s = new nq1();

    private nq1() {
        super(0);
    }
}
