// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class RequestHolder extends StandInFactory {

    public RequestHolder(DependencyProvider pingProvider, AdRequestBuilder adRequestBuilder) {
        super(0, pingProvider, adRequestBuilder);
    }
}
