// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class BufferFactory extends StandInFactory {

    public BufferFactory(RendererSettings adRendererSettings, DependencyProvider queueProvider) {
        super(0, adRendererSettings, queueProvider);
    }

    public BufferFactory(DependencyProvider sdkVersion, Executor executor,
            DependencyProvider appContext, int kind) {
        super(kind, sdkVersion, executor, appContext);
    }
}
