// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class uh0 extends StandInFactory {

    public uh0(rh0 input) {
        super(0, input);
    }
}
