// Stand-in for the Google Mobile Ads SDK's wiring factories: holds the inputs and the role number
// (kind, 0 when none is passed) it is given; get() builds from the inputs' values: one input gives
// its value, several give their values in order.
package ads.banner;

import java.util.ArrayList;
import java.util.List;

import c8.bg2;

public abstract class StandInFactory implements bg2 {

    public final int kind;
    public final Object[] inputs;

    protected StandInFactory(int kind, Object... inputs) {
        this.kind = kind;
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        if (inputs.length == 1) {
            return valueOf(inputs[0]);
        }
        List<Object> values = new ArrayList<>(inputs.length);
        for (Object input : inputs) {
            values.add(valueOf(input));
        }
        return values;
    }

    /** A provider's value, or the input itself when it is a plain value. */
    public static Object valueOf(Object input) {
        return input instanceof ValueProvider ? ((ValueProvider) input).get() : input;
    }
}
