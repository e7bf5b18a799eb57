package F0;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas over the React host's handlers, chosen by kind: 22 asks a handler for its bundle asset
 * name, 23 for its bundle file, 24 whether it handled an instance error. No handler type exists in
 * the app, so a null entry answers nothing and any other entry is of the wrong type.
 */
public final class u0_2 implements Function1 {
    public final int kind;
    public final Object owner;

    public u0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public u0_2(int kind) {
        this(kind, null);
    }

    @Override
    public Object invoke(Object handler) {
        if (handler != null) {
            throw new ClassCastException(handler.getClass().getName());
        }
        return null;
    }
}
