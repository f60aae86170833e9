// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class SessionEvents extends StandInFactory {

    public SessionEvents(ClientContext clientContext, int kind) {
        super(kind, clientContext);
    }
}
