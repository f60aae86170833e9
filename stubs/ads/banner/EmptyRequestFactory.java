// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class EmptyRequestFactory extends StandInFactory {

    public EmptyRequestFactory() {
        super(0);
    }
}
