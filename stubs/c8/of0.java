// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class of0 extends StandInFactory {

    public of0(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }
}
