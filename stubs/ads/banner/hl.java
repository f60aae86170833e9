// Stand-in for the Google Mobile Ads SDK's initialization flags (init on a background thread, on a
// single background thread); both off, so it runs on the calling thread unless a caller sets them.
package ads.banner;

public class hl {

    public static final Flag a = new Flag("init_on_bg_thread", Boolean.FALSE);
    public static final Flag b = new Flag("init_on_single_bg_thread", Boolean.FALSE);
}
