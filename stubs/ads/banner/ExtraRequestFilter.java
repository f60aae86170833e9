// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring that takes no inputs (shared instance).
package ads.banner;

public class ExtraRequestFilter extends StandInFactory {

    public static final ExtraRequestFilter instance = new ExtraRequestFilter();

    private ExtraRequestFilter() {
        super(0);
    }
}
