// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ResponseReaderFactory extends StandInFactory {

    public ResponseReaderFactory(ValueProvider adResponseProvider) {
        super(0, adResponseProvider);
    }
}
