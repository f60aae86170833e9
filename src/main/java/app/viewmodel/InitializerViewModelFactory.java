/*
 * Creates view models by matching the requested class against Initializer entries with equals and
 * running the matched entry's function on the given CreationExtras.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final Initializer<?>[] initializers;

    public InitializerViewModelFactory(Initializer<?>... initializerArr) {
        this.initializers = initializerArr;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Object invoke;
        Initializer<?>[] initializerArr = this.initializers;
        ViewModel viewModel = null;
        // The last matching initializer wins, even if it yields no ViewModel
        for (Initializer<?> initializer : initializerArr) {
            if (Intrinsics.areEqual(initializer.clazz, modelClass)) {
                invoke = initializer.initializer.invoke(extras);
                // A result that is not a ViewModel clears any earlier match, so create then throws
                // the same IllegalArgumentException as when no entry matches.
                viewModel = invoke instanceof ViewModel ? (ViewModel) invoke : null;
            }
        }
        if (viewModel != null) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The overload without extras always throws, so callers must pass CreationExtras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
