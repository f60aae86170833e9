// Stand-in for Material's SideSheetBehavior (material 1.6.0 has none): its state, drag helper and
// state-settling tracker.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {

    public ViewDragHelper i;
    public int h;

    /** setStateInternal: the state the sheet is in. */
    public void s(int state) {
        this.h = state;
    }

    /** Stand-in for SideSheetBehavior.StateSettlingTracker. */
    public static class c_2 {

        public final SideSheetBehavior this$0;
        public int a;
        public boolean b;

        public c_2(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        /** continueSettlingToState: the state to settle to, with the settling step pending. */
        public void a(int targetState) {
            this.a = targetState;
            this.b = true;
        }
    }
}
