// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;
import n9.e_2;

public class zf0 extends StandInFactory {

    public zf0(e_2 input1, bg2 input2, int kind) {
        super(kind, input1, input2);
    }

    public zf0(cn0 input1, bg2 input2) {
        super(0, input1, input2);
    }
}
