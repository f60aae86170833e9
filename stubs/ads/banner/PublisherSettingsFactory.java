// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class PublisherSettingsFactory extends StandInFactory {

    public PublisherSettingsFactory(PublisherId publisherId, int kind) {
        super(kind, publisherId);
    }
}
