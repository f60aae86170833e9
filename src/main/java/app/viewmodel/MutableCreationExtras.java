/*
 * Creation extras whose map starts as a copy of another CreationExtras and whose values are read
 * back with an unchecked cast to the key's type.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
        this(null, 1, null);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    /**
     * Its arguments are ignored; it copies the entries of CreationExtras.Empty, and the
     * no-argument constructor relies on it.
     */
    public MutableCreationExtras(CreationExtras creationExtras, int flags, DefaultConstructorMarker marker) {
        getMap$lifecycle_viewmodel_release().putAll(CreationExtras.Empty.INSTANCE.getMap$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        // The value's type is not checked against the key here, so a wrong entry fails only where
        // the caller uses it.
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
