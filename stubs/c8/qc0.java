// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;
import java.util.concurrent.Executor;

public class qc0 extends StandInFactory {

    public qc0(bg2 input1, uf2 input2, Executor input3, int kind) {
        super(kind, input1, input2, input3);
    }
}
