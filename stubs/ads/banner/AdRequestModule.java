// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class AdRequestModule extends StandInFactory {

    public AdRequestModule(DependencyProvider taskQueue, RendererRegistry rendererRegistry) {
        super(0, taskQueue, rendererRegistry);
    }
}
