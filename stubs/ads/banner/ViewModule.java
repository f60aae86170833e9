// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ViewModule extends StandInFactory {

    public ViewModule(DependencyProvider videoSettings, int kind) {
        super(kind, videoSettings);
    }
}
