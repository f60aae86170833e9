// Stand-in for the Google Mobile Ads SDK's executor factory: hands back the executor it is given.
package ads.banner;

import java.util.concurrent.Executor;

public class ExecutorHolder extends StandInFactory {

    public ExecutorHolder(Executor executor) {
        super(0, executor);
    }
}
