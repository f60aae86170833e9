// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class nh0 extends StandInFactory {

    public nh0(bg2 input1, bg2 input2, nw0 input3, pw0 input4, bg2 input5, bg2 input6, bg2 input7,
            bg2 input8, yb1 input9, yh0 input10) {
        super(0, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10);
    }
}
