// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class j41 extends StandInFactory {

    public j41(bg2 input1, bg2 input2, bg2 input3, bg2 input4, bg2 input5, bg2 input6, bg2 input7,
            bg2 input8, bg2 input9, bg2 input10) {
        super(0, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10);
    }
}
