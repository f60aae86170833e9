// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90) that takes no inputs (shared instance).
package c8;

import ads.banner.StandInFactory;

public class dk extends StandInFactory {

    public static final dk q = new dk();

    private dk() {
        super(0);
    }
}
