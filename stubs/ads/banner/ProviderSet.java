// Stand-in for the Google Mobile Ads SDK's set factory: holds the single providers and the
// collection providers it is given; get() builds the set of their values (a collection provider's
// value is added element by element).
package ads.banner;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import c8.bg2;

public class ProviderSet implements bg2 {

    public static int SIZE_HINT;

    public final List singles;
    public final List collections;

    public ProviderSet(List singles, List collections) {
        this.singles = singles;
        this.collections = collections;
    }

    @Override
    public Object get() {
        Set<Object> values = new LinkedHashSet<>();
        for (Object single : singles) {
            values.add(StandInFactory.valueOf(single));
        }
        for (Object collection : collections) {
            Object value = StandInFactory.valueOf(collection);
            if (value instanceof Collection) {
                values.addAll((Collection<?>) value);
            } else {
                values.add(value);
            }
        }
        return values;
    }
}
