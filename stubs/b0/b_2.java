// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90) that takes no inputs (shared instance).
package b0;

import ads.banner.StandInFactory;

public class b_2 extends StandInFactory {

    public static final b_2 q = new b_2();

    private b_2() {
        super(0);
    }
}
