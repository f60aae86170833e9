// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90) that takes no inputs (shared instance).
package c8;

import ads.banner.StandInFactory;

public class ov extends StandInFactory {

    public static final ov n = new ov();

    private ov() {
        super(0);
    }
}
