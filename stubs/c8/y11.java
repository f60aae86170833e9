// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class y11 extends StandInFactory {

    public y11(uf2 input1, bg2 input2, bg2 input3, bg2 input4, yh0 input5, bg2 input6, w10 input7,
            int kind) {
        super(kind, input1, input2, input3, input4, input5, input6, input7);
    }
}
