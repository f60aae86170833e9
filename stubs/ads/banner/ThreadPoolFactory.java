// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class ThreadPoolFactory extends StandInFactory {

    public ThreadPoolFactory(ValueProvider configProvider) {
        super(0, configProvider);
    }

    public ThreadPoolFactory(ValueProvider threadPoolProvider, ValueProvider contextProvider) {
        super(0, threadPoolProvider, contextProvider);
    }
}
