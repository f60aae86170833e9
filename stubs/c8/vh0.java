// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class vh0 extends StandInFactory {

    public vh0(rh0 input) {
        super(0, input);
    }
}
