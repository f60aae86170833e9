// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring that takes no inputs (shared instance).
package ads.banner;

public class FlagSource extends StandInFactory {

    public static final FlagSource instance = new FlagSource();

    private FlagSource() {
        super(0);
    }
}
