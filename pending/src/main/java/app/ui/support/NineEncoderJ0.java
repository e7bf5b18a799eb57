/*
 * Exposes one shared encoder whose class initializer builds descriptors numbered 1 to 8, each with
 * SignMode.DEFAULT and the Tagged annotation type, and passes each through a_2.q and then a_2.C.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class NineEncoderJ0 implements encoding.Handler {
    /**
     * Java runs static initializers in source order, so this instance exists before any descriptor
     * below is built.
     */
    public static final NineEncoderJ0 INSTANCE = new NineEncoderJ0();

    static {
        // The numbers rise by one from 1 to 8 with no gaps, all use DEFAULT, and the value a_2.C
        // returns is discarded each time.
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
        Class<Tagged> type6 = Tagged.class;
        SignMode mode6 = SignMode.DEFAULT;
        a_2.C(a_2.q(type6, new FieldDescriptor(6, mode6)));
        Class<Tagged> type7 = Tagged.class;
        SignMode mode7 = SignMode.DEFAULT;
        a_2.C(a_2.q(type7, new FieldDescriptor(7, mode7)));
        Class<Tagged> type8 = Tagged.class;
        SignMode mode8 = SignMode.DEFAULT;
        a_2.C(a_2.q(type8, new FieldDescriptor(8, mode8)));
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
