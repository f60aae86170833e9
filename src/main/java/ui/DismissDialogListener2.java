package ui;

import android.content.DialogInterface;

/**
 * A single shared, stateless instance. Whichever button it is attached to just closes the dialog.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
