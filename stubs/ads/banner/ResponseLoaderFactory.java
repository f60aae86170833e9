// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ResponseLoaderFactory extends StandInFactory {

    public ResponseLoaderFactory(ResponseReaderFactory responseReaderFactory,
            NetworkRequestFactory networkRequestFactory) {
        super(0, responseReaderFactory, networkRequestFactory);
    }
}
