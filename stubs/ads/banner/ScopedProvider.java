// Stand-in for the Google Mobile Ads SDK's double-check provider, as the banner container names it.
package ads.banner;

public class ScopedProvider {

    public static DependencyProvider wrap(ValueProvider delegate) {
        return new CachedProvider(delegate);
    }
}
