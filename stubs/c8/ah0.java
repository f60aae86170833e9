// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class ah0 extends StandInFactory {

    public ah0(bg2 input1, yh0 input2, bg2 input3, bg2 input4, bg2 input5, bg2 input6) {
        super(0, input1, input2, input3, input4, input5, input6);
    }
}
