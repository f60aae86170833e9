// Stand-in for the Google Mobile Ads SDK's set factory builder: keeps the single and the collection
// providers in the order they are added.
package ads.banner;

import java.util.ArrayList;
import java.util.List;

public class ProviderSetBuilder {

    public final List<Object> singles;
    public final List<Object> collections;

    public ProviderSetBuilder(int singleCount, int collectionCount) {
        singles = new ArrayList<>(singleCount);
        collections = new ArrayList<>(collectionCount);
    }

    public ProviderSetBuilder addSingle(ValueProvider provider) {
        singles.add(provider);
        return this;
    }

    public ProviderSetBuilder add(ValueProvider provider) {
        return addSingle(provider);
    }

    public ProviderSetBuilder addCollection(ValueProvider provider) {
        collections.add(provider);
        return this;
    }

    public ProviderSetBuilder addAll(ValueProvider provider) {
        return addCollection(provider);
    }

    public ProviderSet build() {
        return new ProviderSet(singles, collections);
    }
}
