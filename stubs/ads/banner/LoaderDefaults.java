// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring that takes no inputs (shared instance).
package ads.banner;

public class LoaderDefaults extends StandInFactory {

    public static final LoaderDefaults instance = new LoaderDefaults();

    private LoaderDefaults() {
        super(0);
    }
}
