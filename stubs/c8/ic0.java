// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class ic0 extends StandInFactory {

    public ic0(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }
}
