// Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource: the source in use while analytics is
// not available; it sends nothing, so it keeps no handler.
package ea;

public class PlaceholderEventSource implements EventSource {

    @Override
    public void register(EventHandler handler) {
    }
}
