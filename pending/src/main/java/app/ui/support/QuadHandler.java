/*
 * Exposes one shared Handler2 instance. Loading the class builds FieldDescriptor values for Tagged
 * fields 1 through 4, in that order, each using the default sign mode.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class QuadHandler implements handler.Handler2 {

    public static final QuadHandler INSTANCE = new QuadHandler();

    static {
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(1, SignMode.DEFAULT)));
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(2, SignMode.DEFAULT)));
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(3, SignMode.DEFAULT)));
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(4, SignMode.DEFAULT)));
    }


    @Override
    public final void handle(Object obj, Object obj2) {
        // A null first argument casts the second to CallbackData, then NullPointerException is
        // thrown. Otherwise ClassCastException is thrown.
        if (obj == null) {
            handler.CallbackData result = (handler.CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
