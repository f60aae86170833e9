/*
 * Runs one of two main-thread actions chosen by kind. With kind 0, it shows the error toast for a
 * PlaylistsFragment. With any other kind, it drives the side sheet's settle step through the
 * behavior's drag helper.
 */
package ui;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.PlaylistsFragment;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import toast.ToastMaker;

public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                PlaylistsFragment fragment = (PlaylistsFragment) this.target;
                ToastMaker.error(fragment.requireContext(), fragment.getString(R.string.toast_error)).show();
            }
            default -> {
                SideSheetBehavior.c_2 callback = (SideSheetBehavior.c_2) this.target;
                callback.b = false;
                ViewDragHelper dragHelper = callback.this$0.i;
                // ViewDragHelper.continueSettling returns true while a settle is still moving. In
                // that case, callback.a is called again. Once it stops, or with no helper,
                // behavior.s runs only when behavior.h is 2.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    SideSheetBehavior behavior = callback.this$0;
                    if (behavior.h == 2) {
                        behavior.s(callback.a);
                    }
                } else {
                    callback.a(callback.a);
                }
            }
        }
    }
}
