// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class RendererHostFactory extends StandInFactory {

    public RendererHostFactory(ValueProvider adResponseProvider,
            ConstantProvider componentInstance) {
        super(0, adResponseProvider, componentInstance);
    }
}
