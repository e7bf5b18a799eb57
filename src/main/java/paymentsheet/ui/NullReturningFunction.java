/*
 * A stateless one-argument function that ignores its input and always returns null. INSTANCE is
 * the single shared copy, used by ListItemFunction.
 */
package paymentsheet.ui;

import kotlin.jvm.functions.Function1;

public final class NullReturningFunction implements Function1 {

    public static final NullReturningFunction INSTANCE = new NullReturningFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
