// Stand-in for the Google Mobile Ads SDK's component keys of the ad component's provider map.
package ads.banner;

public enum ComponentType {
    SIGNALS,
    RENDERER
}
