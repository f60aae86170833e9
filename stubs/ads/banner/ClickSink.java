// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ClickSink extends StandInFactory {

    public ClickSink(ClientContext clientContext) {
        super(0, clientContext);
    }
}
