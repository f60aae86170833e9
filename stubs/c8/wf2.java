// Stand-in for the Google Mobile Ads SDK's map-of-providers builder under its c8 name (g: put, h: build).
package c8;

import ads.banner.ProviderMapBuilder;

public class wf2 extends ProviderMapBuilder {

    public wf2(int size) {
        super(size);
    }

    public wf2 g(Object key, bg2 provider) {
        put(key, provider);
        return this;
    }

    public xf2 h() {
        return new xf2(map);
    }
}
