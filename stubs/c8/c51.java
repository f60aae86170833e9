// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class c51 extends StandInFactory {

    public c51(bg2 input) {
        super(0, input);
    }
}
