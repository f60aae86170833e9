// Stand-in for the Google Mobile Ads SDK's provider interface under its c8 name; b() is get().
package c8;

import ads.banner.DependencyProvider;

public interface bg2 extends DependencyProvider {

    default Object b() {
        return get();
    }
}
