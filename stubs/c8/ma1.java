// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class ma1 extends StandInFactory {

    public ma1(x10 input1, bg2 input2) {
        super(0, input1, input2);
    }

    public ma1(Object input1, Object input2, Object input3, int kind) {
        super(kind, input1, input2, input3);
    }
}
