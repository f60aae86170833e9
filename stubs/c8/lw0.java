// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class lw0 extends StandInFactory {

    public lw0(qw0 input1, hz0 input2) {
        super(0, input1, input2);
    }
}
