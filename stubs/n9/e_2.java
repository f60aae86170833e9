// Stand-in for the Google Mobile Ads SDK's preconditions (k: checkNotNull); m90 also takes one as its
// buffer provider.
package n9;

public class e_2 {

    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
