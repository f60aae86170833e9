// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class dx0 extends StandInFactory {

    public dx0(bg2 input1, bg2 input2, bg2 input3, yh0 input4, wx1 input5, bg2 input6, bg2 input7) {
        super(0, input1, input2, input3, input4, input5, input6, input7);
    }
}
