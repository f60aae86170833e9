// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class TagModule extends StandInFactory {

    public TagModule(DependencyProvider queueProvider) {
        super(0, queueProvider);
    }

    public TagModule(DependencyProvider webViewFactory, DependencyProvider appContext) {
        super(0, webViewFactory, appContext);
    }
}
