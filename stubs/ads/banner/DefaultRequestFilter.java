// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring that takes no inputs (shared instance).
package ads.banner;

public class DefaultRequestFilter extends StandInFactory {

    public static final DefaultRequestFilter instance = new DefaultRequestFilter();

    private DefaultRequestFilter() {
        super(0);
    }
}
