// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ViewportHolder extends StandInFactory {

    public ViewportHolder(DependencyProvider networkProvider) {
        super(0, networkProvider);
    }
}
