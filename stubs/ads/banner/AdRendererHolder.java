// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class AdRendererHolder extends StandInFactory {

    public AdRendererHolder(TimeProvider timeProvider, IdHolder idHolder,
            DependencyProvider installInfo, DependencyProvider appContext,
            DependencyProvider scheduler) {
        super(0, timeProvider, idHolder, installInfo, appContext, scheduler);
    }
}
