// Stand-in for the Google Mobile Ads SDK's local service options.
package ads.banner;

public class Options {
}
