// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class LoaderModule extends StandInFactory {

    public LoaderModule(DependencyProvider appContext, InputLoader inputLoader,
            DependencyProvider scheduler, LoaderDefaults instance, DependencyProvider readyState) {
        super(0, appContext, inputLoader, scheduler, instance, readyState);
    }
}
