// Stand-in for the Google Mobile Ads SDK's provider interface of its dependency wiring.
package ads.banner;

public interface ValueProvider {

    Object get();
}
