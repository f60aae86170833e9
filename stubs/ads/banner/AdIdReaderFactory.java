// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AdIdReaderFactory extends StandInFactory {

    public AdIdReaderFactory(ValueProvider contextProvider, ValueProvider appSetIdProvider,
            ValueProvider advertisingIdProvider, IdentifierFactory identifierFactory) {
        super(0, contextProvider, appSetIdProvider, advertisingIdProvider, identifierFactory);
    }
}
