/*
 * Singleton handler that, when its class is initialised, runs one ProtobufTag, tag 1 with default
 * priority, through a_2.p and a_2.C.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;
import app.encoding.CallbackData;
import app.encoding.Handler2;

public final class ProtoConfigOneTagB implements Handler2 {
    public static final ProtoConfigOneTagB INSTANCE;

    static {
        ProtoConfigOneTagB protoConfigOneTagB = new ProtoConfigOneTagB();
        INSTANCE = protoConfigOneTagB;
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(1, Priority.DEFAULT)));
    }

    @Override
    public void handle(Object value, Object data) {
        // handle always throws: NullPointerException for null, ClassCastException otherwise.
        if (value == null) {
            ((CallbackData) data).getClass();
            throw null;
        }
        throw new ClassCastException();
    }
}
