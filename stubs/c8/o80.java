// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;
import java.util.concurrent.Executor;

public class o80 extends StandInFactory {

    public o80(Executor input1, pt0 input2, int kind) {
        super(kind, input1, input2);
    }
}
