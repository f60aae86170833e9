// Stand-in for the Google Mobile Ads SDK's flag list: holds the context flags are read under.
package ads.banner;

import android.content.Context;

public class xj {

    public static final Flag F8 = new Flag("gads:init:init_on_bg_thread", Boolean.TRUE);
    public static Context context;

    /** Loads the flags for this context. */
    public static void c(Context context) {
        xj.context = context;
    }
}
