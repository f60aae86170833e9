// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class StateMachine extends StandInFactory {

    public StateMachine(ChainHolder chainHolder, StateSource stateSource,
            DependencyProvider adRequestProvider, ViewState viewState, DependencyProvider scheduler,
            DependencyProvider installInfo, DependencyProvider signalsProviderFinal,
            DependencyProvider appContext) {
        super(0, chainHolder, stateSource, adRequestProvider, viewState, scheduler, installInfo,
                signalsProviderFinal, appContext);
    }
}
