/*
 * Provides a singleton Handler2 whose class initializer builds six Message registrations tagged 1
 * to 6, each with NumberEncoding.DEFAULT, and whose invoke never returns normally.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;
import app.encoding.EncodingContext;
import app.encoding.Handler2;

public final class SixTypeRegistrar implements Handler2 {
    /**
     * Built before the static block runs, because static initializers run in textual order.
     */
    public static final SixTypeRegistrar INSTANCE = new SixTypeRegistrar();

    static {
        a_2.C(a_2.p(Message.class, new Registration(1, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(Message.class, new Registration(2, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(Message.class, new Registration(3, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(Message.class, new Registration(4, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(Message.class, new Registration(5, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(Message.class, new Registration(6, NumberEncoding.DEFAULT)));
    }

    // Encoding is unsupported: every call throws.
    @Override
    public final void invoke(Object value, Object context) {
        // A null value throws NullPointerException, or ClassCastException if the context is a
        // non-EncodingContext object; a non-null value goes straight to ClassCastException.
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
