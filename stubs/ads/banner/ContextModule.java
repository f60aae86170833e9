// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ContextModule extends StandInFactory {

    public ContextModule(DependencyProvider configFlags, int kind) {
        super(kind, configFlags);
    }
}
