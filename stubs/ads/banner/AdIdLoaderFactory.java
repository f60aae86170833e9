// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AdIdLoaderFactory extends StandInFactory {

    public AdIdLoaderFactory(AdIdInfoFactory adIdInfoFactory, AdIdReaderFactory adIdReaderFactory) {
        super(0, adIdInfoFactory, adIdReaderFactory);
    }
}
