/*
 * Exposes one shared encoder whose class initializer builds descriptors numbered 1 to 5, each with
 * SignMode.DEFAULT and the Tagged annotation type, and passes each through a_2.q and then a_2.C.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class QuintEncoderH3 implements encoding.Handler {
    /**
     * Static initializers run in source order, so this instance is created before the descriptors.
     */
    public static final QuintEncoderH3 INSTANCE = new QuintEncoderH3();

    static {
        // The five numbers rise by one with no gaps, all in DEFAULT mode; the value a_2.C returns
        // is discarded each time.
        Class<Tagged> type = Tagged.class;
        SignMode mode = SignMode.DEFAULT;
        a_2.C(a_2.q(type, new FieldDescriptor(1, mode)));
        Class<Tagged> type2 = Tagged.class;
        SignMode mode2 = SignMode.DEFAULT;
        a_2.C(a_2.q(type2, new FieldDescriptor(2, mode2)));
        Class<Tagged> type3 = Tagged.class;
        SignMode mode3 = SignMode.DEFAULT;
        a_2.C(a_2.q(type3, new FieldDescriptor(3, mode3)));
        Class<Tagged> type4 = Tagged.class;
        SignMode mode4 = SignMode.DEFAULT;
        a_2.C(a_2.q(type4, new FieldDescriptor(4, mode4)));
        Class<Tagged> type5 = Tagged.class;
        SignMode mode5 = SignMode.DEFAULT;
        a_2.C(a_2.q(type5, new FieldDescriptor(5, mode5)));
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
