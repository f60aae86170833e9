// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class HeaderHolder extends StandInFactory {

    public HeaderHolder(Executor executor, ClockHolder clockHolder, int kind) {
        super(kind, executor, clockHolder);
    }
}
