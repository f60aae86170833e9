// Stand-in for the Google Mobile Ads SDK's payload handed to a payload sink.
package ads.banner;

public class Payload {
}
