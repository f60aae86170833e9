// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class yb1 extends StandInFactory {

    public yb1(bg2 input1, zf2 input2, bg2 input3, bg2 input4) {
        super(0, input1, input2, input3, input4);
    }
}
