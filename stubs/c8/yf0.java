// Stand-in for a Google Mobile Ads SDK factory of the app-open ad wiring (m90): holds its inputs; builds a xf0.
package c8;

import ads.banner.StandInFactory;

public class yf0 extends StandInFactory {

    public yf0(dx0 input1, yh0 input2, bg2 input3, ab0 input4, j41 input5, bg2 input6, uf2 input7,
            yx0 input8, nh0 input9, qx0 input10, bg2 input11, ny0 input12, qy0 input13) {
        super(0, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10,
                input11, input12, input13);
    }

    @Override
    public Object get() {
        return new xf0(super.get());
    }
}
