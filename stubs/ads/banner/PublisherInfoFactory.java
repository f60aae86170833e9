// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class PublisherInfoFactory extends StandInFactory {

    public PublisherInfoFactory(PublisherId publisherId) {
        super(0, publisherId);
    }
}
