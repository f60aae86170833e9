// Stand-in for Firebase Crashlytics' CrashlyticsAnalyticsListener: holds the receiver and the logger
// it is given.
package ba;

import c7.EventReceiver;
import da.EventLogger;
import y9.AnalyticsConnector;

public class AnalyticsListener implements AnalyticsConnector.Listener {

    public EventReceiver receiver;
    public EventLogger logger;
}
