// Stand-in for the Google Mobile Ads SDK's instance provider, as the banner container names it.
package ads.banner;

import java.util.Objects;

public class InstanceProvider extends ConstantProvider {

    private InstanceProvider(Object instance) {
        super(instance);
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static InstanceProvider ofNullable(Object instance) {
        return new InstanceProvider(instance);
    }
}
