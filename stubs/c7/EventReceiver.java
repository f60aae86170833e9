// Stand-in for Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver (a merged class, kind 10):
// holds the handlers registered with it.
package c7;

import java.util.ArrayList;
import java.util.List;

import ea.EventHandler;
import ea.EventSource;

public class EventReceiver implements EventSource {

    public final int kind;
    public final Object target;
    public final List<EventHandler> handlers = new ArrayList<>();

    public EventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void register(EventHandler handler) {
        handlers.add(handler);
    }
}
