// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs; kind 1 builds a hi0.
package c8;

import ads.banner.StandInFactory;

public class th0 extends StandInFactory {

    public th0(Object input1, Object input2, int kind) {
        super(kind, input1, input2);
    }

    @Override
    public Object get() {
        return kind == 1 ? new hi0(super.get()) : super.get();
    }
}
