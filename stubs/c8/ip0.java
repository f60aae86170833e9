// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;
import java.util.concurrent.Executor;

public class ip0 extends StandInFactory {

    public ip0(Executor input1, bg2 input2, yh0 input3, wx1 input4, int kind) {
        super(kind, input1, input2, input3, input4);
    }
}
