/*
 * Gives one shared Handler2 instance whose encode throws for every input. On class load, three
 * ProtobufTag objects for EncodedModel, numbered 1 to 3 with NumberEncoding.DEFAULT, each go
 * through a_2.p and then a_2.C.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;

import app.encoding.EncoderContext;
import app.encoding.Handler2;

public final class ThreeEntryEncoderConfigA implements Handler2 {

    @Override
    public final void encode(Object object, Object object2) {
        // Only a null value passes the cast; reading it then fails.
        if (object == null) {
            EncoderContext context = (EncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    public static final ThreeEntryEncoderConfigA INSTANCE;

    static {
        // The instance is created first, in the same static block that then handles the tags.
        INSTANCE = new ThreeEntryEncoderConfigA();
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(2, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(3, NumberEncoding.DEFAULT)));
    }
}
