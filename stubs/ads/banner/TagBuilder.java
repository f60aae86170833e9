// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class TagBuilder extends StandInFactory {

    public TagBuilder(DependencyProvider appContext, ProviderSet hookList,
            DependencyProvider signalsProviderFinal, DependencyProvider appState) {
        super(0, appContext, hookList, signalsProviderFinal, appState);
    }
}
