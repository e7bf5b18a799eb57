/*
 * Provides a singleton Handler2 that builds Message registrations for tags 1 to 3 once, at class
 * initialization, and whose invoke always throws.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;
import app.encoding.EncodingContext;
import app.encoding.Handler2;

public final class ThreeTypeRegistrar implements Handler2 {
    public static final ThreeTypeRegistrar INSTANCE = new ThreeTypeRegistrar();

    static {
        a_2.C(a_2.p(Message.class, new Registration(1, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(Message.class, new Registration(2, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(Message.class, new Registration(3, NumberEncoding.DEFAULT)));
    }

    // Encoding is unsupported: every call throws.
    @Override
    public final void invoke(Object value, Object context) {
        // With a null value, the context cast runs first, and throw null then raises
        // NullPointerException; any non-null value gets ClassCastException.
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
