/*
 * Provides one shared Handler2 instance. Its static block runs once, when the class is
 * initialized. It calls a_2.q with BizMessageType.class and CloudSearchRequest tags 1 through 6,
 * in rising order, and passes each result to a_2.C. encode never returns normally: a non-null
 * value gets ClassCastException, and a null value gets NullPointerException from throw null.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.Handler2;

public final class BizRequestEncoderC implements Handler2 {
    public static final BizRequestEncoderC INSTANCE = new BizRequestEncoderC();

    static {
        // All six calls share RegistrationMode.DEFAULT and differ only in the tag number, so a new
        // entry needs only the next tag.
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(2, RegistrationMode.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(3, RegistrationMode.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(4, RegistrationMode.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(5, RegistrationMode.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(6, RegistrationMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Only a null value reaches the context cast; any other value is rejected.
        if (value == null) {
            CallbackData callbackData = (CallbackData) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
