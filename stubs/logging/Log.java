// Stand-in for the Google Mobile Ads SDK's logger: writes to the Android log.
package logging;

public class Log {

    public static void debug(String message) {
        android.util.Log.d("Ads", message);
    }
}
