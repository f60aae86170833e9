// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class LifecycleHolder extends StandInFactory {

    public LifecycleHolder(ClientContext clientContext, int kind) {
        super(kind, clientContext);
    }
}
