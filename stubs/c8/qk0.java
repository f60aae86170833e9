// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c8;

import ads.banner.StandInFactory;

public class qk0 extends StandInFactory {

    public qk0(pk0 input1, int kind) {
        super(kind, input1);
    }
}
