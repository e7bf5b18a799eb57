/*
 * Singleton handler whose initialiser runs tags 1, 2 and 3, each wrapped in a ProtobufTag with
 * default priority, through a_2.p followed by a_2.C.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;
import app.encoding.CallbackData;
import app.encoding.Handler2;

public final class ProtoConfigThreeTagsC implements Handler2 {
    public static final ProtoConfigThreeTagsC INSTANCE;

    static {
        ProtoConfigThreeTagsC protoConfigThreeTagsC = new ProtoConfigThreeTagsC();
        INSTANCE = protoConfigThreeTagsC;
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(1, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(2, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(3, Priority.DEFAULT)));
    }

    @Override
    public void handle(Object value, Object data) {
        // Both branches throw: throw null gives NullPointerException after data is cast to
        // CallbackData, and a non-null value gives ClassCastException.
        if (value == null) {
            ((CallbackData) data).getClass();
            throw null;
        }
        throw new ClassCastException();
    }
}
