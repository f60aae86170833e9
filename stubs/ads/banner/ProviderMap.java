// Stand-in for the Google Mobile Ads SDK's map-of-providers factory: hands back the map it is given.
package ads.banner;

import java.util.Map;

import c8.bg2;

public class ProviderMap implements bg2 {

    public static int SIZE_HINT;

    public final Map map;

    public ProviderMap(Map map) {
        this.map = map;
    }

    @Override
    public Object get() {
        return map;
    }
}
