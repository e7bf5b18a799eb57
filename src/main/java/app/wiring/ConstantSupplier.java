package app.wiring;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ConstantSupplier implements Provider {
    public final int i;

    public ConstantSupplier(int i) {
        this.i = i;
    }

    /**
     * Index 0 makes a new scope on the default dispatcher on every get. Every other index, not just 1, returns an empty
     * string.
     */
    @Override
    public final Object get() {
        switch (i) {
            case 0: {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                return CoroutineScopeKt.CoroutineScope(dispatcher);
            }
            case 1:
            default:
                return "";
        }
    }
}
