/*
 * Singleton handler whose class initialiser builds eight ProtobufTag values, with tags 1 to 8 and
 * default priority. Each one is passed through a_2.p and then a_2.C, and the results are
 * discarded.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;
import app.encoding.CallbackData;
import app.encoding.Handler2;

public final class ProtoConfigEightTags implements Handler2 {
    public static final ProtoConfigEightTags INSTANCE;

    static {
        ProtoConfigEightTags protoConfigEightTags = new ProtoConfigEightTags();
        INSTANCE = protoConfigEightTags;
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(1, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(2, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(3, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(4, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(5, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(6, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(7, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(8, Priority.DEFAULT)));
    }

    @Override
    public void handle(Object value, Object data) {
        // handle never returns. A null value casts data to CallbackData and touches it, then throw
        // null raises NullPointerException; any other value raises ClassCastException.
        if (value == null) {
            ((CallbackData) data).getClass();
            throw null;
        }
        throw new ClassCastException();
    }
}
