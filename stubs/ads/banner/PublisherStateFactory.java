// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class PublisherStateFactory extends StandInFactory {

    public PublisherStateFactory(PublisherId publisherId, int kind) {
        super(kind, publisherId);
    }
}
