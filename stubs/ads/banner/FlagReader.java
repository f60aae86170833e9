// Stand-in for the Google Mobile Ads SDK's flag reader: hands back the value a flag holds.
package ads.banner;

public class FlagReader {

    public Object a(Flag flag) {
        return flag.e();
    }
}
