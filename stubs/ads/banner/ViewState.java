// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ViewState extends StandInFactory {

    public ViewState(RequestContext requestContext) {
        super(0, requestContext);
    }
}
