// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class DataModule extends StandInFactory {

    public DataModule(DependencyProvider flagProvider, int kind) {
        super(kind, flagProvider);
    }
}
