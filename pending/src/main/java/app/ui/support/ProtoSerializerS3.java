/*
 * An encoder handler whose class setup builds three FieldDescriptor entries on Tagged, with tags 1
 * to 3 and the default sign mode. Its encode writes no output.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.EncoderHandler;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ProtoSerializerS3 implements EncoderHandler {
   public static final ProtoSerializerS3 INSTANCE = new ProtoSerializerS3();

   static {
      // Tags 1, 2 and 3 are handled in order, each through a_2.q and then a_2.C.
      Class<Tagged> tagType = Tagged.class;
      SignMode mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(1, mode)));
      tagType = Tagged.class;
      mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(2, mode)));
      tagType = Tagged.class;
      mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(3, mode)));
   }

   // A null value fails with a NullPointerException, any other value with a ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      // A context that is not a CallbackData makes the cast fail first, even when value is null.
      if (value == null) {
         CallbackData callbackData = (CallbackData) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
