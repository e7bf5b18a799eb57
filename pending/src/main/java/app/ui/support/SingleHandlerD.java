/*
 * Exposes one shared Handler2 instance. Class loading builds one FieldDescriptor for Tagged field
 * 1, using the default sign mode.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class SingleHandlerD implements handler.Handler2 {

    public static final SingleHandlerD INSTANCE = new SingleHandlerD();

    static {
        a_2.C(a_2.q(Tagged.class, new FieldDescriptor(1, SignMode.DEFAULT)));
    }


    @Override
    public final void handle(Object obj, Object obj2) {
        // A null first argument casts the second to CallbackData, then NullPointerException. A
        // non-null first argument gets ClassCastException.
        if (obj == null) {
            handler.CallbackData result = (handler.CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
