// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class BannerRouter extends StandInFactory {

    public BannerRouter(DependencyProvider loaderProvider, ProviderMap dependencyMap) {
        super(0, loaderProvider, dependencyMap);
    }
}
