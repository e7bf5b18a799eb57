/*
 * Exposes one shared Handler2 instance. Loading the class builds FieldDescriptor values for Tagged
 * fields 1, 2 and 3, each with the default sign mode.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class TripleHandlerA implements handler.Handler2 {

    public static final TripleHandlerA INSTANCE = new TripleHandlerA();

    static {
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(1, SignMode.DEFAULT)));
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(2, SignMode.DEFAULT)));
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(3, SignMode.DEFAULT)));
    }


    @Override
    public final void handle(Object obj, Object obj2) {
        // A null first argument casts the second to CallbackData and throws NullPointerException.
        // Any other first argument gets ClassCastException.
        if (obj == null) {
            handler.CallbackData result = (handler.CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
