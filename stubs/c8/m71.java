// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;
import java.util.concurrent.Executor;

public class m71 extends StandInFactory {

    public m71(Executor input1, yh0 input2, bg2 input3, int kind) {
        super(kind, input1, input2, input3);
    }
}
