// Stand-in for Firebase Crashlytics' BreadcrumbSource: takes the handlers its breadcrumbs go to.
package ea;

public interface EventSource {
    void register(EventHandler handler);
}
