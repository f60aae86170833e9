// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ConsentGate extends StandInFactory {

    public ConsentGate(DependencyProvider inspectorState, int kind) {
        super(kind, inspectorState);
    }
}
