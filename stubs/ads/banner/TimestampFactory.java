// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class TimestampFactory extends StandInFactory {

    public TimestampFactory(ValueProvider contextProvider) {
        super(0, contextProvider);
    }
}
