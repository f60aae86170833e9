// Stand-in for the Google Mobile Ads SDK's instance provider: hands back the instance it is given.
package ads.banner;

import java.util.Objects;

import c8.bg2;

public class ConstantProvider implements bg2 {

    public final Object instance;

    protected ConstantProvider(Object instance) {
        this.instance = instance;
    }

    public static ConstantProvider of(Object instance) {
        return new ConstantProvider(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static ConstantProvider ofNullable(Object instance) {
        return new ConstantProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
