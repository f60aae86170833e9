// Stand-in for the Google Mobile Ads SDK's provider interface, as the banner container names it.
package ads.banner;

public interface DependencyProvider extends ValueProvider {
}
