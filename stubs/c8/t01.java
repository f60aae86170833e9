// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class t01 extends StandInFactory {

    public t01(bg2 input1, n01 input2) {
        super(0, input1, input2);
    }
}
