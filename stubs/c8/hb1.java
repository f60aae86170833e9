// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class hb1 extends StandInFactory {

    public hb1(bg2 input1, wx1 input2, bg2 input3, yh0 input4, bg2 input5) {
        super(0, input1, input2, input3, input4, input5);
    }
}
