// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy: the breadcrumb source and logger in use,
// and the handlers registered while the placeholder source was active.
package ba;

import java.util.ArrayList;
import java.util.List;

import da.EventLogger;
import ea.EventHandler;
import ea.EventSource;
import ea.PlaceholderEventSource;

public class AnalyticsProxy {

    public EventSource source = new PlaceholderEventSource();
    public EventLogger logger;
    public final List<EventHandler> pendingHandlers = new ArrayList<>();
}
