// Stand-in for the Google Mobile Ads SDK's output stage.
package ads.banner;

public class Stage {
}
