/*
 * An encoder handler that builds FieldDescriptor entries for tags 1 and 2 on Tagged with the
 * default sign mode at class load. Its encode never produces output.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.EncoderHandler;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ProtoSerializerS4 implements EncoderHandler {
   public static final ProtoSerializerS4 INSTANCE = new ProtoSerializerS4();

   static {
      Class<Tagged> tagType = Tagged.class;
      SignMode mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(1, mode)));
      tagType = Tagged.class;
      mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(2, mode)));
   }

   // A null value fails with a NullPointerException, any other value with a ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      // The context cast runs before the throw, so for a null value a wrongly typed context raises
      // ClassCastException.
      if (value == null) {
         CallbackData callbackData = (CallbackData) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
