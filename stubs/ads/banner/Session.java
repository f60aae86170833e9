// Stand-in for the Google Mobile Ads SDK's session that the adapter starts.
package ads.banner;

public interface Session {

    void start();
}
