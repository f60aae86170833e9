// Stand-in for the Google Mobile Ads SDK's output capabilities and their default.
package ads.banner;

public class Capabilities {

    public static final Capabilities DEFAULT = new Capabilities();
}
