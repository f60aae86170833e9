// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class wh0 extends StandInFactory {

    public wh0(bg2 input) {
        super(0, input);
    }
}
