// Stand-in for the Google Mobile Ads SDK's collection helpers under their c8 name (h: map capacity),
// and the factory m90 wraps as is1.p.
package c8;

import ads.banner.MapSupport;
import ads.banner.StandInFactory;

public class is1 extends StandInFactory {

    public static final is1 p = new is1();

    private is1() {
        super(0);
    }

    public static int h(int expectedSize) {
        return MapSupport.capacityFor(expectedSize);
    }
}
