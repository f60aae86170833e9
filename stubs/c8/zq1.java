// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90) that takes no inputs (shared instance).
package c8;

import ads.banner.StandInFactory;

public class zq1 extends StandInFactory {

    public static final zq1 o = new zq1();

    private zq1() {
        super(0);
    }
}
