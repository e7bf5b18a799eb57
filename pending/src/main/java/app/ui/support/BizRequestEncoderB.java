/*
 * Provides one shared Handler2 instance. Its static block passes the a_2.q results for
 * BizMessageType.class with CloudSearchRequest tags 1 and 2 to a_2.C. encode throws on every path.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.Handler2;

public final class BizRequestEncoderB implements Handler2 {
    public static final BizRequestEncoderB INSTANCE = new BizRequestEncoderB();

    static {
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(2, RegistrationMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Only a null value reaches the context cast; any other value is rejected.
        if (value == null) {
            CallbackData callbackData = (CallbackData) context;
            // throw null raises a NullPointerException, so the null branch also exits by
            // exception.
            throw null;
        }
        throw new ClassCastException();
    }
}
