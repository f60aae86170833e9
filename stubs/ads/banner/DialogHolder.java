// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class DialogHolder extends StandInFactory {

    public DialogHolder(DependencyProvider appContext, DependencyProvider taskQueue) {
        super(0, appContext, taskQueue);
    }
}
