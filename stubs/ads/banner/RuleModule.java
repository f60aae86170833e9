// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class RuleModule extends StandInFactory {

    public RuleModule(DependencyProvider sessionProvider, DependencyProvider settingsProvider) {
        super(0, sessionProvider, settingsProvider);
    }
}
