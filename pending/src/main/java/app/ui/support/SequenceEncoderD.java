/*
 * Encoder that EncoderRegistry.configure pairs with StyleResolver. Unlike the other sequence
 * encoders, its static block starts at field number 3, passing descriptors numbered 3, 4 and 5 on
 * Tagged through a_2.q and a_2.C.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class SequenceEncoderD implements encoding.Handler2 {
    public static final SequenceEncoderD INSTANCE = new SequenceEncoderD();

    static {
        Class c = Tagged.class;
        SignMode sig = SignMode.DEFAULT;
        a_2.C(a_2.q(c, new FieldDescriptor(3, sig)));
        Class c2 = Tagged.class;
        SignMode sig2 = SignMode.DEFAULT;
        a_2.C(a_2.q(c2, new FieldDescriptor(4, sig2)));
        Class c3 = Tagged.class;
        SignMode sig3 = SignMode.DEFAULT;
        a_2.C(a_2.q(c3, new FieldDescriptor(5, sig3)));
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
