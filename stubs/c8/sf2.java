// Stand-in for the Google Mobile Ads SDK's double-check provider under its c8 name.
package c8;

import ads.banner.CachedProvider;

public class sf2 {

    public static bg2 c(bg2 delegate) {
        return new CachedProvider(delegate);
    }
}
