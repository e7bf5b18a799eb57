/*
 * Exposes one shared Handler2 instance. Class loading builds six FieldDescriptor values for
 * Tagged, numbered 1 to 6, each with the default sign mode.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class SextupleHandler implements handler.Handler2 {

    public static final SextupleHandler INSTANCE = new SextupleHandler();

    static {
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(1, SignMode.DEFAULT)));
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(2, SignMode.DEFAULT)));
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(3, SignMode.DEFAULT)));
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(4, SignMode.DEFAULT)));
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(5, SignMode.DEFAULT)));
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(6, SignMode.DEFAULT)));
    }


    @Override
    public final void handle(Object obj, Object obj2) {
        // A null first argument casts the second to CallbackData, then NullPointerException.
        // Otherwise ClassCastException.
        if (obj == null) {
            handler.CallbackData result = (handler.CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
