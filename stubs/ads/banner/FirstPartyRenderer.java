// Stand-in for a Google Mobile Ads SDK factory of the ad component and banner container wiring: holds its inputs.
package ads.banner;

public class FirstPartyRenderer extends StandInFactory {

    public FirstPartyRenderer(ViewState viewState, DelayedSource delayedSource,
            VideoSession videoSession, int kind) {
        super(kind, viewState, delayedSource, videoSession);
    }
}
