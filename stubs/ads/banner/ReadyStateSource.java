// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring that takes no inputs (shared instance).
package ads.banner;

public class ReadyStateSource extends StandInFactory {

    public static final ReadyStateSource instance = new ReadyStateSource();

    private ReadyStateSource() {
        super(0);
    }
}
