// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package signals;

import ads.banner.PublisherId;
import ads.banner.StandInFactory;

public class PublisherSignalFactory extends StandInFactory {

    public PublisherSignalFactory(PublisherId publisherId, int kind) {
        super(kind, publisherId);
    }
}
