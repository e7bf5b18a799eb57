/*
 * Singleton function that ignores its argument and always returns null.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function1;

public final class NullResultLambda implements Function1 {

    public static final NullResultLambda INSTANCE = new NullResultLambda();

    @Override
    public final Void invoke(Object t) {
        return null;
    }
}
