// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ResourceLoader extends StandInFactory {

    public ResourceLoader(ClientContext clientContext, int kind) {
        super(kind, clientContext);
    }
}
