// Stand-in for the Google Mobile Ads SDK's owner of a connector.
package ads.banner;

public class ConnectorHost {

    public Connector connector;
}
