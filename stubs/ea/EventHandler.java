// Stand-in for Firebase Crashlytics' BreadcrumbHandler: receives breadcrumbs.
package ea;

public interface EventHandler {
}
