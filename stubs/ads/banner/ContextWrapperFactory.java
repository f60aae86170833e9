// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ContextWrapperFactory extends StandInFactory {

    public ContextWrapperFactory(ValueProvider contextProvider) {
        super(0, contextProvider);
    }
}
