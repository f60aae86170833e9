// Stand-in for the Google Mobile Ads SDK's map-of-providers factory under its c8 name.
package c8;

import java.util.Map;

import ads.banner.ProviderMap;

public class xf2 extends ProviderMap {

    public xf2(Map map) {
        super(map);
    }
}
