package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class SequenceEncoderC implements encoding.Handler2 {
    public static final SequenceEncoderC INSTANCE = new SequenceEncoderC();

    static {
        // Only field number 1 here, with SignMode.DEFAULT; runs once, after INSTANCE is assigned.
        Class c = Tagged.class;
        SignMode sig = SignMode.DEFAULT;
        a_2.C(a_2.q(c, new FieldDescriptor(1, sig)));
    }

    // Always fails: a null value ends in a NullPointerException, any other value in a ClassCastException.
    @Override
    public final void encode(Object subject, Object encoder) {
        if (subject == null) {
            encoding.CallbackData context = (encoding.CallbackData) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
