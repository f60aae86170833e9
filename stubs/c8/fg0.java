// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class fg0 extends StandInFactory {

    public fg0(x10 input1, bg2 input2) {
        super(0, input1, input2);
    }

    public fg0(bg2 input1, bg2 input2, yh0 input3, int kind) {
        super(kind, input1, input2, input3);
    }
}
