// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class DelayedSource extends StandInFactory {

    public DelayedSource(InstanceProvider identityStore, VideoSession videoSession,
            DependencyProvider adapterProvider, DependencyProvider taskQueue) {
        super(0, identityStore, videoSession, adapterProvider, taskQueue);
    }
}
