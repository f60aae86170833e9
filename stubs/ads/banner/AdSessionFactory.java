// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class AdSessionFactory extends StandInFactory {

    public AdSessionFactory(DependencyProvider appContext, DependencyProvider adRequestProvider,
            DependencyProvider mediaProvider, DependencyProvider adapterProvider,
            DependencyProvider bannerManager, DependencyProvider resourceCache,
            DependencyProvider rendererSource, DependencyProvider taskQueue,
            DependencyProvider dataProvider, DependencyProvider signalsProviderFinal) {
        super(0, appContext, adRequestProvider, mediaProvider, adapterProvider, bannerManager,
                resourceCache, rendererSource, taskQueue, dataProvider, signalsProviderFinal);
    }
}
