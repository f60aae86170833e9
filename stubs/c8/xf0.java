// Stand-in for the Google Mobile Ads SDK's app-open ad renderer: holds the value its factory built.
package c8;

import ads.banner.BuiltValue;

public class xf0 extends BuiltValue {

    public xf0(Object values) {
        super(values);
    }
}
