// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class TestModeFactory extends StandInFactory {

    public TestModeFactory(ValueProvider inspectorProvider, int kind) {
        super(kind, inspectorProvider);
    }
}
