// Stand-in for the Google Mobile Ads SDK's ad request handler interface.
package ads.banner;

public abstract class RequestHandler {
}
