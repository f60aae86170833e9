// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class CheckSource extends StandInFactory {

    public CheckSource(CheckFilter checkFilter, DependencyProvider adRequestProvider) {
        super(0, checkFilter, adRequestProvider);
    }
}
