// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package renderers;

import ads.banner.DependencyProvider;
import ads.banner.InstanceProvider;
import ads.banner.StandInFactory;

public class RenderRequest extends StandInFactory {

    public RenderRequest(DependencyProvider renderProvider, InstanceProvider identityStore,
            DependencyProvider queryInfo, int kind) {
        super(kind, renderProvider, identityStore, queryInfo);
    }
}
