// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class TestModeSetter extends StandInFactory {

    public TestModeSetter(DependencyProvider inspectorState, int kind) {
        super(kind, inspectorState);
    }
}
