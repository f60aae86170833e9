// Stand-in for the Google Mobile Ads SDK's connect request: holds its token.
package ads.banner;

public class Request {

    public String token;
}
