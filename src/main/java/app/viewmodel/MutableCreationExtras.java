package app.viewmodel;

import androidx.activity.n_2;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
        this(null, 1, null);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        map.putAll(initialExtras.map);
    }

    /**
     * All three arguments are ignored. Entries come only from CreationExtras.Empty.INSTANCE.
     */
    public MutableCreationExtras(CreationExtras creationExtras, int flags, n_2 marker) {
        map.putAll(CreationExtras.Empty.INSTANCE.map);
    }
}
