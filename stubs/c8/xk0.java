// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class xk0 extends StandInFactory {

    public xk0() {
        super(0);
    }
}
