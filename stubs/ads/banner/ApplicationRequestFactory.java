// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ApplicationRequestFactory extends StandInFactory {

    public ApplicationRequestFactory(AppHost application, ValueProvider httpRequestProvider,
            int kind) {
        super(kind, application, httpRequestProvider);
    }
}
