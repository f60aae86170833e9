// Stand-in for the Google Mobile Ads SDK's AdRequest: holds the network extras its builder was given.
package n6;

import android.os.Bundle;

public class f_2 {

    public final Bundle extras;

    public f_2(a_2 builder) {
        this.extras = builder.extras;
    }

    /** Stand-in for AdRequest.Builder: holds the network extras bundle it is given. */
    public static class a_2 {

        public Bundle extras;

        /** addNetworkExtrasBundle */
        public a_2 a(Bundle extras) {
            this.extras = extras;
            return this;
        }
    }
}
