// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class qj1 extends StandInFactory {

    public qj1(bg2 input1, rj1 input2) {
        super(0, input1, input2);
    }
}
