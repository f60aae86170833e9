// Stand-in for the Google Mobile Ads SDK's connect-request role of its merged adapter.
package ads.banner;

public interface Resolver {

    PendingResult resolve(Request request);
}
