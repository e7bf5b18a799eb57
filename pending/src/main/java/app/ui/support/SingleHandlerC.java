/*
 * Exposes one shared Handler2 instance. Loading the class builds a single FieldDescriptor, field 1
 * of Tagged, with the default sign mode.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class SingleHandlerC implements handler.Handler2 {

    public static final SingleHandlerC INSTANCE = new SingleHandlerC();

    static {
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(1, SignMode.DEFAULT)));
    }


    @Override
    public final void handle(Object obj, Object obj2) {
        // A null first argument casts the second to CallbackData, then throws
        // NullPointerException. Otherwise ClassCastException is thrown.
        if (obj == null) {
            handler.CallbackData result = (handler.CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
