// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class hz0 extends StandInFactory {

    public hz0(bg2 input1, bg2 input2, vz0 input3, bg2 input4, bg2 input5) {
        super(0, input1, input2, input3, input4, input5);
    }
}
