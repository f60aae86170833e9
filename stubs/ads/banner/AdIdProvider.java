// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class AdIdProvider extends StandInFactory {

    public AdIdProvider(DependencyProvider advertisingIdSource) {
        super(0, advertisingIdSource);
    }
}
