// Stand-in for the Google Mobile Ads SDK's connector: its state, first token, timer and shared result,
// guarded by its lock.
package ads.banner;

public class Connector {

    public final Object lock = new Object();
    public int state;
    public boolean started;
    public String token;
    public ConnectTimer timer = new ConnectTimer();
    public PendingResult future = new PendingResult();
}
