// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class xk1 extends StandInFactory {

    public xk1(bg2 input1, bg2 input2, wh0 input3, bg2 input4, bg2 input5, xh0 input6, bg2 input7,
            bg2 input8, bg2 input9) {
        super(0, input1, input2, input3, input4, input5, input6, input7, input8, input9);
    }
}
