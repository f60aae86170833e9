// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ClockHolder extends StandInFactory {

    public ClockHolder(RequestContext requestContext) {
        super(0, requestContext);
    }
}
