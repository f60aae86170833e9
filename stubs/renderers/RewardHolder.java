// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package renderers;

import ads.banner.ClientContext;
import ads.banner.StandInFactory;

public class RewardHolder extends StandInFactory {

    public RewardHolder(ClientContext clientContext, int kind) {
        super(kind, clientContext);
    }
}
