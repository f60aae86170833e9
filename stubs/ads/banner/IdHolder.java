// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class IdHolder extends StandInFactory {

    public IdHolder(DependencyProvider appContext, DependencyProvider idStore,
            AdIdProvider adIdProvider, DependencyProvider idSettings,
            DependencyProvider installInfo) {
        super(0, appContext, idStore, adIdProvider, idSettings, installInfo);
    }
}
