/*
 * Handler2 singleton whose static block, running after INSTANCE is assigned, passes
 * default-encoded FieldTag values through a_2.p and a_2.C and keeps no result.
 */
package app.account.ui;

import app.encoding.CallbackData;
import app.encoding.Handler2;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class RegistryC1 implements Handler2 {
    public static final RegistryC1 INSTANCE = new RegistryC1();

    static {
        // Field descriptors for tags 1 to 4
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // Either branch throws: a null obj raises NullPointerException through throw null,
        // anything else ClassCastException.
        if (obj == null) {
            CallbackData callbackData = (CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
