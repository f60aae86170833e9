// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class TimeHolder extends StandInFactory {

    public TimeHolder(DependencyProvider appInstance, DependencyProvider appContext,
            DependencyProvider scheduler, ViewState viewState, PipelineDefaults instance,
            DependencyProvider signalsProviderFinal, DependencyProvider configProvider) {
        super(0, appInstance, appContext, scheduler, viewState, instance, signalsProviderFinal,
                configProvider);
    }
}
