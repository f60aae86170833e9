// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class PublisherAdFactory extends StandInFactory {

    public PublisherAdFactory(PublisherId publisherId, int kind) {
        super(kind, publisherId);
    }
}
