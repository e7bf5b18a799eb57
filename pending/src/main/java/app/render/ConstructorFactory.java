/*
 * Makes a new LazyCallAdapter over the same LazyOwner on each invoke.
 */
package app.render;

import kotlin.jvm.functions.Function0;

public final class ConstructorFactory implements Function0 {
    public final LazyOwner owner;

    public ConstructorFactory(LazyOwner lazyOwner) {
        this.owner = lazyOwner;
    }

    @Override
    public Object invoke() {
        return new LazyCallAdapter(this.owner);
    }
}
