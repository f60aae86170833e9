// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ThirdPartyRendererFactory extends StandInFactory {

    public ThirdPartyRendererFactory(RendererLoaderFactory thirdPartyLoaderFactory,
            RendererLoaderFactory rewardedLoaderFactory,
            RequestContextFactory requestContextFactory, int kind) {
        super(kind, thirdPartyLoaderFactory, rewardedLoaderFactory, requestContextFactory);
    }
}
