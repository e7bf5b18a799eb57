/*
 * Factory whose get picks its result by kind: a new ConnectionHandle per call for 0, Boolean.TRUE
 * for 1, Oh.a_2.b checked as non-null for 2, Boolean.FALSE for 3, an Os.G_2.b result on the main
 * dispatcher for 4, and null for any other kind.
 */
package app.payments2;

import dagger.internal.Preconditions;

public final class DependencyProvider implements dagger.internal.Factory {
    public final int kind;

    public DependencyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ConnectionHandle(new ConfigHolder());
            case 1:
                return Boolean.TRUE;
            case 2:
                Oh.a_2 checkoutFlow = Oh.a_2.b;
                Preconditions.checkNotNullFromProvides(checkoutFlow);
                return checkoutFlow;
            case 3:
                return Boolean.FALSE;
            case 4:
                return Os.G_2.b(kotlinx.coroutines.Dispatchers.getMain());
            default:
                return null;
        }
    }
}
