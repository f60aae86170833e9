// Stand-in for the Google Mobile Ads SDK's banner renderer interface.
package ads.banner;

public abstract class BannerRenderer {
}
