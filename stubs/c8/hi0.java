// Stand-in for the Google Mobile Ads SDK's app-open ad signals: holds the value its factory built.
package c8;

import ads.banner.BuiltValue;

public class hi0 extends BuiltValue {

    public hi0(Object values) {
        super(values);
    }
}
