// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class FirstPartyRendererFactory extends StandInFactory {

    public FirstPartyRendererFactory(ValueProvider adResponseProvider, ValueProvider clockProvider,
            RequestContextFactory requestContextFactory, ValueProvider componentProvider,
            ConstantProvider componentInstance, ValueProvider firstPartyLoaderProvider,
            PingFactory input7, int kind) {
        super(kind, adResponseProvider, clockProvider, requestContextFactory, componentProvider,
                componentInstance, firstPartyLoaderProvider, input7);
    }
}
