/*
 * Provides one shared Handler2 instance. Loading the class calls a_2.q with BizMessageType.class
 * and each CloudSearchRequest tag from 1 to 4, in order, and passes every result to a_2.C. encode
 * never returns normally.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.Handler2;

public final class BizRequestEncoderA implements Handler2 {
    public static final BizRequestEncoderA INSTANCE = new BizRequestEncoderA();

    static {
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(2, RegistrationMode.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(3, RegistrationMode.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(4, RegistrationMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Only a null value reaches the context cast; any other value is rejected.
        if (value == null) {
            CallbackData callbackData = (CallbackData) context;
            // throw null raises a NullPointerException, so a null value also ends in an exception.
            // A context that is not a CallbackData fails one line earlier with ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
