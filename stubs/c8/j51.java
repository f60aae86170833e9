// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class j51 extends StandInFactory {

    public j51(bg2 input1, bg2 input2, bg2 input3, qc0 input4) {
        super(0, input1, input2, input3, input4);
    }
}
