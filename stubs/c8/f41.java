// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class f41 extends StandInFactory {

    public f41(bg2 input1, bg2 input2, bg2 input3, bg2 input4) {
        super(0, input1, input2, input3, input4);
    }
}
