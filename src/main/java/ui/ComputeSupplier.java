package ui;

import androidx.appcompat.widget.t0_2;

/**
 * Both fields are cast at call time, so wrong types fail only when a() runs.
 */
public final class ComputeSupplier implements t0_2.a_2, k6.Transaction.Work {
    public final Object first;
    public final Object second;

    public ComputeSupplier(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        i6.Loader first = (i6.Loader) this.first;
        b6.Query second = (b6.Query) this.second;
        return first.store.fetch(second);
    }
}
