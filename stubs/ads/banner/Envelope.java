// Stand-in for the Google Mobile Ads SDK's keyed text: holds the key and the text.
package ads.banner;

public class Envelope {

    public Object key;
    public String text;
}
