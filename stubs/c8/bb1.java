// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class bb1 extends StandInFactory {

    public bb1(bg2 input1, wx1 input2, bg2 input3, bg2 input4, yh0 input5, bg2 input6, bg2 input7,
            bg2 input8) {
        super(0, input1, input2, input3, input4, input5, input6, input7, input8);
    }
}
