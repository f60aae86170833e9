// Stand-in for the Google Mobile Ads SDK's client singleton (zzba): holds the flag reader.
package u6;

import ads.banner.FlagReader;

public class r_2 {

    public static final r_2 d = new r_2();

    public final FlagReader c = new FlagReader();
}
