/*
 * Makes a new LazyCallAdapter2 over the same LazyOwner2 on each invoke.
 */
package app.render;

import kotlin.jvm.functions.Function0;

public final class ZeroArgFactory implements Function0 {
    public final LazyOwner2 owner;

    public ZeroArgFactory(LazyOwner2 lazyOwner2) {
        this.owner = lazyOwner2;
    }

    @Override
    public Object invoke() {
        return new LazyCallAdapter2(this.owner);
    }
}
