/*
 * Handler2 singleton that, on first initialization of the class, builds one FieldTagValue per tag
 * with TagEncoding.DEFAULT and hands each through a_2.p and a_2.C, ignoring what they return.
 */
package app.account.ui;

import app.encoding.CallbackData;
import app.encoding.Handler2;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class RegistryA1 implements Handler2 {
    /**
     * Built before the registrations below, since static initializers run in textual order.
     */
    public static final RegistryA1 INSTANCE = new RegistryA1();

    static {
        // Field descriptors for tags 1 to 9
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(6, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(7, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(8, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(9, TagEncoding.DEFAULT)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // A null obj reaches throw null, raising NullPointerException; any other obj raises
        // ClassCastException.
        if (obj == null) {
            CallbackData callbackData = (CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
