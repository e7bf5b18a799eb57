/*
 * Handler whose single shared instance is created during class initialisation, together with three
 * ProtobufTag values for tags 1 to 3 at default priority. Each value goes through a_2.p and then
 * a_2.C, and nothing is kept.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;
import app.encoding.CallbackData;
import app.encoding.Handler2;

// Объект конфигурации ProtoBuf (сборка/сериализация)
public final class ProtoConfigThreeTagsD implements Handler2 {
    // Singleton экземпляр
    public static final ProtoConfigThreeTagsD INSTANCE;

    static {
        ProtoConfigThreeTagsD protoConfigThreeTagsD = new ProtoConfigThreeTagsD();
        INSTANCE = protoConfigThreeTagsD;

        // Теги полей Protobuf
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(1, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(2, Priority.DEFAULT)));
        a_2.C(a_2.p(Protobuf.class, new ProtobufTag(3, Priority.DEFAULT)));
    }

    @Override
    public void handle(
            Object value,
            Object data
    ) {
        // handle never completes normally. A null value casts data to CallbackData, failing if
        // data has another type, then throws NullPointerException; other values throw
        // ClassCastException.
        if (value == null) {
            ((CallbackData) data).getClass();
            throw null;
        }
        throw new ClassCastException();
    }
}
