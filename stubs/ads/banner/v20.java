// Stand-in for the Google Mobile Ads SDK's logger: writes to the Android log.
package ads.banner;

import android.util.Log;

public class v20 {

    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
