/*
 * Handler2 singleton that registers its FieldTag values, all with TagEncoding.DEFAULT, through
 * a_2.p and a_2.C during class initialization.
 */
package app.account.ui;

import app.encoding.CallbackData;
import app.encoding.Handler2;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class RegistryE1 implements Handler2 {
    public static final RegistryE1 INSTANCE = new RegistryE1();

    static {
        // Field descriptors for tags 1 and 2
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // handle throws in every case: NullPointerException here for a null obj,
        // ClassCastException otherwise.
        if (obj == null) {
            CallbackData callbackData = (CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
