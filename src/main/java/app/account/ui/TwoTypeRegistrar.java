/*
 * Provides a singleton Handler2 that builds Message registrations for tags 1 and 2 at class
 * initialization, and whose invoke always throws.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;
import app.encoding.EncodingContext;
import app.encoding.Handler2;

public final class TwoTypeRegistrar implements Handler2 {
    public static final TwoTypeRegistrar INSTANCE = new TwoTypeRegistrar();

    static {
        a_2.C(a_2.p(Message.class, new Registration(1, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(Message.class, new Registration(2, NumberEncoding.DEFAULT)));
    }

    // Encoding is unsupported: every call throws.
    @Override
    public final void invoke(Object value, Object context) {
        // For a null value, a context that is not an EncodingContext gives ClassCastException, and
        // otherwise throw null gives NullPointerException.
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
