// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class QueryFactory extends StandInFactory {

    public QueryFactory(ValueProvider queryInfoProvider, int kind) {
        super(kind, queryInfoProvider);
    }
}
