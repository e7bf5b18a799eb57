/*
 * Handler2 singleton; initializing the class wraps FieldTag and a FieldTagValue with
 * TagEncoding.DEFAULT for each tag through a_2.p, passes each result to a_2.C and keeps nothing.
 */
package app.account.ui;

import app.encoding.CallbackData;
import app.encoding.Handler2;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class RegistryD0 implements Handler2 {
    public static final RegistryD0 INSTANCE = new RegistryD0();

    static {
        // Field descriptors for tags 1 to 6
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(6, TagEncoding.DEFAULT)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // No path returns normally: a null obj casts obj2 to CallbackData and then throws
        // NullPointerException, and a non-null obj throws ClassCastException.
        if (obj == null) {
            CallbackData callbackData = (CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
