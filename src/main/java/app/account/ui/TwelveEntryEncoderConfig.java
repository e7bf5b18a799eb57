/*
 * Gives one shared Handler2 instance whose encode throws for every input. When the class loads,
 * the static block builds twelve ProtobufTag objects for EncodedModel, numbered 1 to 12 in order,
 * all with NumberEncoding.DEFAULT, and passes each one through a_2.p and then a_2.C, one pair of
 * calls per tag.
 */
package app.account.ui;

import com.tencent.mm.opensdk.modelbiz.a_2;

import app.encoding.EncoderContext;
import app.encoding.Handler2;

public final class TwelveEntryEncoderConfig implements Handler2 {

    @Override
    public final void encode(Object object, Object object2) {
        // Only a null value passes the cast; reading it then fails.
        if (object == null) {
            EncoderContext context = (EncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    /**
     * This initialiser runs before the static block below, because Java runs static initialisers
     * in source order, so INSTANCE is already set when the tag calls run.
     */
    public static final TwelveEntryEncoderConfig INSTANCE = new TwelveEntryEncoderConfig();

    static {
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(2, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(3, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(4, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(5, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(6, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(7, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(8, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(9, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(10, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(11, NumberEncoding.DEFAULT)));
        a_2.C(a_2.p(EncodedModel.class, new ProtobufTag(12, NumberEncoding.DEFAULT)));
    }
}
