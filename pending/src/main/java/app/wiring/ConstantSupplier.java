package app.wiring;

import app.coroutines.CoroutineUtils;
import app.coroutines.DispatcherHolder;
import app.dispatching.Dispatcher;
import app.scopes.ScopeContext;

import inject.Source;

public final class ConstantSupplier implements Source {
    public final int i;

    public ConstantSupplier(int i) {
        this.i = i;
    }

    /**
     * Index 0 calls createScope on every get. Every other index, not just 1, returns an empty
     * string.
     */
    @Override
    public final Object get() {
        switch (i) {
            case 0: {
                Dispatcher dispatcher = DispatcherHolder.DEFAULT;
                return CoroutineUtils.createScope(ScopeContext.DEFAULT);
            }
            case 1:
            default:
                return "";
        }
    }
}
