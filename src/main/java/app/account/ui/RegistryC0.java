/*
 * Handler2 singleton with no instance state; class initialization sends a single default-encoded
 * FieldTagValue through a_2.p and a_2.C.
 */
package app.account.ui;

import app.encoding.CallbackData;
import app.encoding.Handler2;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class RegistryC0 implements Handler2 {
    public static final RegistryC0 INSTANCE = new RegistryC0();

    static {
        // Field descriptor for tag 1
        a_2.C(a_2.p(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            CallbackData callbackData = (CallbackData) obj2;
            throw null;
        }
        // Thrown for every non-null obj, so handle never completes normally.
        throw new ClassCastException();
    }
}
