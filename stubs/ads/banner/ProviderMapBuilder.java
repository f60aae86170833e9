// Stand-in for the Google Mobile Ads SDK's map-of-providers builder: keeps the entries in the
// order they are put.
package ads.banner;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProviderMapBuilder {

    public final Map<Object, Object> map;

    public ProviderMapBuilder(int size) {
        map = new LinkedHashMap<>(MapSupport.capacityFor(size));
    }

    public ProviderMapBuilder put(Object key, ValueProvider provider) {
        map.put(key, provider);
        return this;
    }

    public ProviderMap build() {
        return new ProviderMap(map);
    }
}
