// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class TtlHolder extends StandInFactory {

    public TtlHolder(DependencyProvider renderProvider, Executor executor, int kind) {
        super(kind, renderProvider, executor);
    }
}
