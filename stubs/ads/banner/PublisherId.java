// Stand-in for the Google Mobile Ads SDK's publisher module: holds the tracking settings.
package ads.banner;

public class PublisherId {

    public TrackingSettings trackingSettings;
}
