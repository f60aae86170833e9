// Stand-in for the Google Mobile Ads SDK's build configuration module and its checkNotNull.
package config;

public class BuildConfigWrapper {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
