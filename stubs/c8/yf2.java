// Stand-in for the Google Mobile Ads SDK's map factory under its c8 name.
package c8;

import java.util.Map;

import ads.banner.ProviderValueMap;

public class yf2 extends ProviderValueMap {

    public yf2(Map map) {
        super(map);
    }
}
