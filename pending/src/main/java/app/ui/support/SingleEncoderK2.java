/*
 * Exposes one shared encoder whose class initializer builds a single descriptor numbered 1 with
 * SignMode.DEFAULT and the Tagged annotation type.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class SingleEncoderK2 implements encoding.Handler {
    /**
     * Created before the static block runs, since initializers run in source order.
     */
    public static final SingleEncoderK2 INSTANCE = new SingleEncoderK2();

    static {
        Class<Tagged> type = Tagged.class;
        SignMode mode = SignMode.DEFAULT;
        a_2.C(a_2.q(type, new FieldDescriptor(1, mode)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            encoding.CallbackData data = (encoding.CallbackData) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
