// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class PublisherMeasurementFactory extends StandInFactory {

    public PublisherMeasurementFactory(PublisherId publisherId, int kind) {
        super(kind, publisherId);
    }
}
