/*
 * Gives one shared Handler2 instance whose encode throws for every input; the static block builds
 * one ProtobufTag for EncodedModel, number 1 with NumberEncoding.DEFAULT, and passes it through
 * a_2.p and then a_2.C.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;

import app.encoding.EncoderContext;
import app.encoding.Handler2;

public final class OneEntryEncoderConfigA implements Handler2 {

    @Override
    public final void encode(Object object, Object object2) {
        // Only a null value passes the cast; reading it then fails.
        if (object == null) {
            EncoderContext context = (EncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    public static final OneEntryEncoderConfigA INSTANCE;

    static {
        INSTANCE = new OneEntryEncoderConfigA();
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
    }
}
