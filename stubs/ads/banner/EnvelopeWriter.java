// Stand-in for the Google Mobile Ads SDK's keyed text writer.
package ads.banner;

public interface EnvelopeWriter {

    void write(Key key, String text);
}
