// Stand-in for the Google Mobile Ads SDK's background executor under its a1 name (r), and the factory
// m90 wraps as a1.a_2.q.
package a1;

import java.util.concurrent.Executor;

import ads.banner.StandInFactory;
import ads.banner.o20;

public class a_2 extends StandInFactory {

    public static final Executor r = o20.a;
    public static final a_2 q = new a_2();

    private a_2() {
        super(0);
    }
}
