package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class Initializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    /**
     * Every instance pairs its class with the same shared function, which makes a
     * SavedStateHandlesVM. The cast is unchecked, so the function's result type is not verified
     * here.
     */
    public Initializer(Class cls) {
        Function1<CreationExtras, SavedStateHandlesVM> function = extras -> new SavedStateHandlesVM();
        this.clazz = cls;
        this.initializer = (Function1<CreationExtras, T>) (Function1) function;
    }
}
