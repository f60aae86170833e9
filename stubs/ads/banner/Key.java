// Stand-in for the Google Mobile Ads SDK's key of a keyed text write.
package ads.banner;

public class Key {
}
