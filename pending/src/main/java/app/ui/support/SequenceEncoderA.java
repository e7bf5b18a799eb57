/*
 * Encoder that EncoderRegistry.configure pairs with UiComponents. Its static block runs once, when
 * INSTANCE or the class is first touched, and passes three FieldDescriptor values, numbered 1, 2
 * and 3 with SignMode.DEFAULT and Tagged, through a_2.q and then a_2.C.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class SequenceEncoderA implements encoding.Handler2 {
    public static final SequenceEncoderA INSTANCE = new SequenceEncoderA();

    static {
        Class c = Tagged.class;
        SignMode sig = SignMode.DEFAULT;
        a_2.C(a_2.q(c, new FieldDescriptor(1, sig)));
        Class c2 = Tagged.class;
        SignMode sig2 = SignMode.DEFAULT;
        a_2.C(a_2.q(c2, new FieldDescriptor(2, sig2)));
        Class c3 = Tagged.class;
        SignMode sig3 = SignMode.DEFAULT;
        a_2.C(a_2.q(c3, new FieldDescriptor(3, sig3)));
    }

    // Always fails: a null value ends in a NullPointerException, any other value in a ClassCastException.
    @Override
    public final void encode(Object subject, Object encoder) {
        if (subject == null) {
            // The cast runs before the throw, so a non-null encoder of another type gives
            // ClassCastException instead of the NullPointerException.
            encoding.CallbackData context = (encoding.CallbackData) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
