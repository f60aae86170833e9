package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2$d;

import kotlin.jvm.functions.Function1;

public final class Initializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    /**
     * Every instance pairs its class with the same shared function a0_2$d.o. The cast is
     * unchecked, so the function's result type is not verified here.
     */
    public Initializer(Class cls) {
        a0_2$d function = a0_2$d.o;
        this.clazz = cls;
        this.initializer = (Function1<CreationExtras, T>) (Function1) function;
    }
}
