// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class RenderEventHandler extends StandInFactory {

    public RenderEventHandler(ViewState viewState) {
        super(0, viewState);
    }
}
