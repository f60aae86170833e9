// Stand-in for the Google Mobile Ads SDK's component keys, as the banner container names them.
package ads.banner;

public enum ProviderKey {
    SIGNALS,
    RENDERER
}
