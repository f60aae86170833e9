// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class SharedSignalsFactory extends StandInFactory {

    public SharedSignalsFactory(ValueProvider sharedSignalsProvider,
            RequestContextFactory requestContextFactory, ValueProvider contextProvider,
            ValueProvider sessionProvider, int kind) {
        super(kind, sharedSignalsProvider, requestContextFactory, contextProvider, sessionProvider);
    }
}
