// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class IdentifierFactory extends StandInFactory {

    public IdentifierFactory(ValueProvider identifierStore) {
        super(0, identifierStore);
    }
}
