// Stand-in for Firebase Crashlytics' logger: writes its messages to the Android log under its tag.
package ads.banner;

import android.util.Log;

public class CrashlyticsLogger {

    public static final CrashlyticsLogger instance = new CrashlyticsLogger("FirebaseCrashlytics");

    public final String tag;

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void warn(String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }
}
