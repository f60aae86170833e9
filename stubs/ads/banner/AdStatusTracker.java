// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class AdStatusTracker extends StandInFactory {

    public AdStatusTracker(ClientContext clientContext) {
        super(0, clientContext);
    }
}
