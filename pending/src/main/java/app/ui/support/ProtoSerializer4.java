/*
 * An encoder handler that builds one FieldDescriptor on Tagged, with tag 1 and the default sign
 * mode, when the class loads. Its encode always throws.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.EncoderHandler;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ProtoSerializer4 implements EncoderHandler {
   public static final ProtoSerializer4 INSTANCE = new ProtoSerializer4();

   static {
      Class<Tagged> tagType = Tagged.class;
      SignMode mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(1, mode)));
   }

   // A null value fails with a NullPointerException, any other value with a ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      // For a null value, a context that is not a CallbackData fails at the cast with
      // ClassCastException.
      if (value == null) {
         CallbackData callbackData = (CallbackData) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
