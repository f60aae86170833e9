// Stand-in for the Google Mobile Ads SDK's map factory, as the ad component names it.
package ads.banner;

import java.util.Map;

public class ProvidedValueMap extends ProviderValueMap {

    public ProvidedValueMap(Map map) {
        super(map);
    }
}
