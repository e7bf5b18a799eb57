/*
 * Singleton handler that on class initialisation runs two default-priority ProtobufTag values,
 * tags 1 and 2, through a_2.p followed by a_2.C.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;
import app.encoding.CallbackData;
import app.encoding.Handler2;

public final class ProtoConfigTwoTagsB implements Handler2 {
    public static final ProtoConfigTwoTagsB INSTANCE;

    static {
        ProtoConfigTwoTagsB protoConfigTwoTagsB = new ProtoConfigTwoTagsB();
        INSTANCE = protoConfigTwoTagsB;
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(1, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(2, Priority.DEFAULT)));
    }

    @Override
    public void handle(Object value, Object data) {
        // No branch returns. throw null raises NullPointerException for a null value, and
        // ClassCastException covers all other values.
        if (value == null) {
            ((CallbackData) data).getClass();
            throw null;
        }
        throw new ClassCastException();
    }
}
