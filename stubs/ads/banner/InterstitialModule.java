// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import java.util.concurrent.Executor;

public class InterstitialModule extends StandInFactory {

    public InterstitialModule(Executor executor, BannerRouter bannerRouter, int kind) {
        super(kind, executor, bannerRouter);
    }
}
