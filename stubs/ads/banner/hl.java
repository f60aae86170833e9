// Stand-in for the Google Mobile Ads SDK's initialization flags (init on a background thread, on a
// single background thread), holding the SDK's defaults.
package ads.banner;

public class hl {

    public static final Flag a = new Flag("gads:init:init_on_bg_thread", Boolean.TRUE);
    public static final Flag b = new Flag("gads:init:init_on_single_bg_thread", Boolean.FALSE);
}
