package Ao;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas over a React host owner's handlers, chosen by kind (11 asks a handler for the owner's
 * host). No handler type exists in the app, so a null entry answers nothing and any other entry is
 * of the wrong type.
 */
public final class d_2 implements Function1 {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object handler) {
        if (handler != null) {
            throw new ClassCastException(handler.getClass().getName());
        }
        return null;
    }
}
