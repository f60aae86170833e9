// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class BundleModule extends StandInFactory {

    public BundleModule(DependencyProvider configProvider, ProviderSet requestFilters,
            DependencyProvider sessionState, int kind) {
        super(kind, configProvider, requestFilters, sessionState);
    }
}
