// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ContextReaderFactory extends StandInFactory {

    public ContextReaderFactory(ContextData contextData) {
        super(0, contextData);
    }
}
