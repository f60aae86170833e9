// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class NetworkClient extends StandInFactory {

    public NetworkClient(RendererSettings adRendererSettings, DependencyProvider queueProvider) {
        super(0, adRendererSettings, queueProvider);
    }
}
