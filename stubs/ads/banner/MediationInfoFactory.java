// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class MediationInfoFactory extends StandInFactory {

    public MediationInfoFactory(ValueProvider contextProvider, ValueProvider mediationProvider) {
        super(0, contextProvider, mediationProvider);
    }
}
