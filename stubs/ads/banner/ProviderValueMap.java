// Stand-in for the Google Mobile Ads SDK's map factory: get() builds the map of each key to its
// provider's value.
package ads.banner;

import java.util.LinkedHashMap;
import java.util.Map;

import c8.bg2;

public class ProviderValueMap implements bg2 {

    public final Map<?, ?> map;

    public ProviderValueMap(Map map) {
        this.map = map;
    }

    @Override
    public Object get() {
        Map<Object, Object> values = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            values.put(entry.getKey(), StandInFactory.valueOf(entry.getValue()));
        }
        return values;
    }
}
