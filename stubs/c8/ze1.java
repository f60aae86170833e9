// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90) that takes no inputs (shared instance).
package c8;

import ads.banner.StandInFactory;

public class ze1 extends StandInFactory {

    public static final ze1 q = new ze1();

    private ze1() {
        super(0);
    }
}
