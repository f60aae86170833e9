// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ReportBuilder extends StandInFactory {

    public ReportBuilder(DependencyProvider taskQueue, PipelineDefaults instance,
            DependencyProvider exposureSettings, DependencyProvider renderProvider,
            ViewState viewState, DependencyProvider viewProvider, DependencyProvider videoSettings,
            DependencyProvider eventReporter) {
        super(0, taskQueue, instance, exposureSettings, renderProvider, viewState, viewProvider,
                videoSettings, eventReporter);
    }
}
