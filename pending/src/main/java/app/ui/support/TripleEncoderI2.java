/*
 * Exposes one shared encoder whose class initializer builds descriptors numbered 1 to 3, each with
 * SignMode.DEFAULT and the Tagged annotation type, and passes each through a_2.q and then a_2.C.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class TripleEncoderI2 implements encoding.Handler {
    /**
     * Static initializers run in source order, so this instance is created before the descriptors.
     */
    public static final TripleEncoderI2 INSTANCE = new TripleEncoderI2();

    static {
        Class<Tagged> type = Tagged.class;
        SignMode mode = SignMode.DEFAULT;
        a_2.C(a_2.q(type, new FieldDescriptor(1, mode)));
        Class<Tagged> type2 = Tagged.class;
        SignMode mode2 = SignMode.DEFAULT;
        a_2.C(a_2.q(type2, new FieldDescriptor(2, mode2)));
        Class<Tagged> type3 = Tagged.class;
        SignMode mode3 = SignMode.DEFAULT;
        a_2.C(a_2.q(type3, new FieldDescriptor(3, mode3)));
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
