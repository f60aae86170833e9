// Stand-in for the Google Mobile Ads SDK's connect timeout timer: counts its starts.
package ads.banner;

public class ConnectTimer {

    public int starts;

    public void start() {
        starts++;
    }
}
