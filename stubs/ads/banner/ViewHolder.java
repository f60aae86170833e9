// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ViewHolder extends StandInFactory {

    public ViewHolder(CallbackRegistry callbackRegistry, DependencyProvider renderProvider,
            ProviderSet pipelineList) {
        super(0, callbackRegistry, renderProvider, pipelineList);
    }
}
