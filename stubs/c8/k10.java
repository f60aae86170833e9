// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import a5.a_2;
import ads.banner.StandInFactory;

public class k10 extends StandInFactory {

    public k10(a_2 input1, bg2 input2) {
        super(0, input1, input2);
    }

    public k10(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }
}
