// Stand-in for the Google Mobile Ads SDK's set factory builder under its c8 name (a: add a collection
// provider, b: add a single provider, c: build).
package c8;

import ads.banner.ProviderSetBuilder;

public class w22 extends ProviderSetBuilder {

    public w22(int singleCount, int collectionCount) {
        super(singleCount, collectionCount);
    }

    public w22 a(bg2 provider) {
        addCollection(provider);
        return this;
    }

    public w22 b(bg2 provider) {
        addSingle(provider);
        return this;
    }

    public zf2 c() {
        return new zf2(singles, collections);
    }
}
