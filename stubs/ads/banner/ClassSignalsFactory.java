// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring that takes no inputs (shared instance).
package ads.banner;

public class ClassSignalsFactory extends StandInFactory {

    public static final ClassSignalsFactory INSTANCE = new ClassSignalsFactory();

    private ClassSignalsFactory() {
        super(0);
    }
}
