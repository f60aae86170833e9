// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class VideoSession extends StandInFactory {

    public VideoSession(InstanceProvider identityStore, DependencyProvider renderProvider,
            DependencyProvider queryInfo, DependencyProvider signalSource, ViewState viewState,
            DependencyProvider viewabilityProvider) {
        super(0, identityStore, renderProvider, queryInfo, signalSource, viewState,
                viewabilityProvider);
    }
}
