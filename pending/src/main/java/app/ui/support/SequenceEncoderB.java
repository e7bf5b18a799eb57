/*
 * Encoder that EncoderRegistry.configure pairs with SequenceRecord. Its static block runs once, on
 * first use of the class, and repeats one three-line step fourteen times, for field numbers 1
 * through 14. Each step pairs Tagged.class with a new FieldDescriptor under SignMode.DEFAULT and
 * passes the result of a_2.q to a_2.C. encode keeps no state and reads none of what the static
 * block built.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class SequenceEncoderB implements encoding.Handler2 {
    public static final SequenceEncoderB INSTANCE = new SequenceEncoderB();

    static {
        // Each group uses fresh local names (c, c2 up to c14) but the same class and sign mode;
        // only the number changes, so group n carries field number n.
        Class c = Tagged.class;
        SignMode sig = SignMode.DEFAULT;
        a_2.C(a_2.q(c, new FieldDescriptor(1, sig)));
        Class c2 = Tagged.class;
        SignMode sig2 = SignMode.DEFAULT;
        a_2.C(a_2.q(c2, new FieldDescriptor(2, sig2)));
        Class c3 = Tagged.class;
        SignMode sig3 = SignMode.DEFAULT;
        a_2.C(a_2.q(c3, new FieldDescriptor(3, sig3)));
        Class c4 = Tagged.class;
        SignMode sig4 = SignMode.DEFAULT;
        a_2.C(a_2.q(c4, new FieldDescriptor(4, sig4)));
        Class c5 = Tagged.class;
        SignMode sig5 = SignMode.DEFAULT;
        a_2.C(a_2.q(c5, new FieldDescriptor(5, sig5)));
        Class c6 = Tagged.class;
        SignMode sig6 = SignMode.DEFAULT;
        a_2.C(a_2.q(c6, new FieldDescriptor(6, sig6)));
        Class c7 = Tagged.class;
        SignMode sig7 = SignMode.DEFAULT;
        a_2.C(a_2.q(c7, new FieldDescriptor(7, sig7)));
        Class c8 = Tagged.class;
        SignMode sig8 = SignMode.DEFAULT;
        a_2.C(a_2.q(c8, new FieldDescriptor(8, sig8)));
        Class c9 = Tagged.class;
        SignMode sig9 = SignMode.DEFAULT;
        a_2.C(a_2.q(c9, new FieldDescriptor(9, sig9)));
        Class c10 = Tagged.class;
        SignMode sig10 = SignMode.DEFAULT;
        a_2.C(a_2.q(c10, new FieldDescriptor(10, sig10)));
        Class c11 = Tagged.class;
        SignMode sig11 = SignMode.DEFAULT;
        a_2.C(a_2.q(c11, new FieldDescriptor(11, sig11)));
        Class c12 = Tagged.class;
        SignMode sig12 = SignMode.DEFAULT;
        a_2.C(a_2.q(c12, new FieldDescriptor(12, sig12)));
        Class c13 = Tagged.class;
        SignMode sig13 = SignMode.DEFAULT;
        a_2.C(a_2.q(c13, new FieldDescriptor(13, sig13)));
        // Fourteenth and last group, with field number 14; the calls run in order, from field 1 up
        // to this one.
        Class c14 = Tagged.class;
        SignMode sig14 = SignMode.DEFAULT;
        a_2.C(a_2.q(c14, new FieldDescriptor(14, sig14)));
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
