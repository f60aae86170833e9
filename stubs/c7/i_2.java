// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs.
package c7;

import ads.banner.StandInFactory;
import c8.pk0;

public class i_2 extends StandInFactory {

    public i_2(pk0 executor, int kind) {
        super(kind, executor);
    }
}
