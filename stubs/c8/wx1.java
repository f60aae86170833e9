// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90) that takes no inputs (shared instance).
package c8;

import ads.banner.StandInFactory;

public class wx1 extends StandInFactory {

    public static final wx1 o = new wx1();

    private wx1() {
        super(0);
    }
}
