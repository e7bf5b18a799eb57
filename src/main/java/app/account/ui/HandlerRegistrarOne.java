/*
 * Provides a singleton handler; initializing the class makes a single FieldTag registration
 * through a_2 with Registration index 1 and Priority2.DEFAULT.
 */
package app.account.ui;

import app.encoding.CallbackData;
import app.encoding.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class HandlerRegistrarOne implements Handler2 {
    public static final HandlerRegistrarOne INSTANCE = new HandlerRegistrarOne();

    @Override
    public void handle(Object value, final Object data) {
        if (value == null) {
            final CallbackData callbackData = (CallbackData) data;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once, after INSTANCE has been assigned, since static initializers follow textual
        // order.
        Class<FieldTag> protocolType = FieldTag.class;
        Priority2 priority = Priority2.DEFAULT;
        a_2.C(a_2.p(protocolType, new Registration(1, priority)));
    }
}
