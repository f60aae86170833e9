// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class TaskScheduler extends StandInFactory {

    public TaskScheduler(DependencyProvider renderProvider) {
        super(0, renderProvider);
    }
}
