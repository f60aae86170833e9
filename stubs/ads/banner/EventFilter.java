// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class EventFilter extends StandInFactory {

    public EventFilter(DependencyProvider renderProvider) {
        super(0, renderProvider);
    }
}
