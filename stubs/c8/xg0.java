// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class xg0 extends StandInFactory {

    public xg0(x10 input1, bg2 input2) {
        super(0, input1, input2);
    }
}
