// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;
import java.util.concurrent.Executor;

public class cn0 extends StandInFactory {

    public cn0(Executor input1, int kind) {
        super(kind, input1);
    }
}
