// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class HookFactory extends StandInFactory {

    public HookFactory(ProviderSet conditionList, DependencyProvider poolProvider, int kind) {
        super(kind, conditionList, poolProvider);
    }
}
