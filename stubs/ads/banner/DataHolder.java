// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class DataHolder extends StandInFactory {

    public DataHolder(DependencyProvider appContext, DependencyProvider sdkVersion) {
        super(0, appContext, sdkVersion);
    }
}
