// Stand-in for the Google Mobile Ads SDK's single background-thread initializer: the same work as q2_2.
package u6;

import android.content.Context;

public class r2_2 extends q2_2 {

    public r2_2(t2_2 manager, Context context) {
        super(manager, context);
    }
}
