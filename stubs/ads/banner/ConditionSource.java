// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring that takes no inputs (shared instance).
package ads.banner;

public class ConditionSource extends StandInFactory {

    public static final ConditionSource instance = new ConditionSource();

    private ConditionSource() {
        super(0);
    }
}
