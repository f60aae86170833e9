// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package renderers;

import ads.banner.ClientContext;
import ads.banner.StandInFactory;

public class FetchSource extends StandInFactory {

    public FetchSource(ClientContext clientContext, int kind) {
        super(kind, clientContext);
    }
}
