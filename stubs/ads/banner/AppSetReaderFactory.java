// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AppSetReaderFactory extends StandInFactory {

    public AppSetReaderFactory(AppSetInfoFactory appSetInfoFactory) {
        super(0, appSetInfoFactory);
    }
}
