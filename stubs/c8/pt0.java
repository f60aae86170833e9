// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class pt0 extends StandInFactory {

    public pt0(bg2 input1, xf2 input2) {
        super(0, input1, input2);
    }
}
