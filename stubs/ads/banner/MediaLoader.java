// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class MediaLoader extends StandInFactory {

    public MediaLoader(DependencyProvider mediaCache, DependencyProvider userAgent,
            DependencyProvider appState, DependencyProvider packageInfo) {
        super(0, mediaCache, userAgent, appState, packageInfo);
    }
}
