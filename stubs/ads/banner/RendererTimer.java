// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class RendererTimer extends StandInFactory {

    public RendererTimer(RendererTimerConfig adRendererSettings4) {
        super(0, adRendererSettings4);
    }
}
