/*
 * A stateless dialog button handler that only dismisses the dialog, shared through one static
 * instance.
 */
package adapter;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
