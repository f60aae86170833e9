// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;
import java.util.concurrent.Executor;

public class yw0 extends StandInFactory {

    public yw0(bg2 input1, yh0 input2, lw0 input3, Executor input4, bg2 input5, bg2 input6,
            bg2 input7, int kind) {
        super(kind, input1, input2, input3, input4, input5, input6, input7);
    }
}
