// Stand-in for Firebase Crashlytics' BlockingAnalyticsEventLogger: holds the logger it wraps.
package da;

public class EventLogger {

    public final Object logger;

    public EventLogger(Object logger) {
        this.logger = logger;
    }
}
