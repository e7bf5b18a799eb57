package app.ui2;

import kotlin.jvm.functions.Function1;

/**
 * Function that ignores its argument and always returns {@code null}.
 */
public final class NullVoidFunction implements Function1 {

    /**
     * The function holds no state, so one shared instance serves every caller.
     */
    public static final NullVoidFunction INSTANCE = new NullVoidFunction();

    @Override
    public Void invoke(Object item) {
        return null;
    }
}
