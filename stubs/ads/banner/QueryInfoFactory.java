// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring that takes no inputs (shared instance).
package ads.banner;

public class QueryInfoFactory extends StandInFactory {

    public static final QueryInfoFactory INSTANCE = new QueryInfoFactory();

    private QueryInfoFactory() {
        super(0);
    }
}
