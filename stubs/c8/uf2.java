// Stand-in for the Google Mobile Ads SDK's instance provider under its c8 name (a: of, c: ofNullable).
package c8;

import java.util.Objects;

import ads.banner.ConstantProvider;

public class uf2 extends ConstantProvider {

    private uf2(Object instance) {
        super(instance);
    }

    public static uf2 a(Object instance) {
        return new uf2(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static uf2 c(Object instance) {
        return new uf2(instance);
    }
}
