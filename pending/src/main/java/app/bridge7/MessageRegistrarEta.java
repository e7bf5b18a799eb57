/*
 * Exposes one shared IPCApi instance whose handle always throws, and whose class initialization
 * feeds MessageType.class with twelve Registration objects through a_2.s and a_2.C, the largest
 * such set in this package.
 */
package app.bridge7;

import com.tencent.mm.opensdk.modelbiz.a_2;
import ipc.IPCApi;
import ipc.ServerCase;

public final class MessageRegistrarEta implements IPCApi {
   public static final MessageRegistrarEta INSTANCE = new MessageRegistrarEta();

   // Always throws: a null value fails after the context cast, any other value with ClassCastException.
   @Override
   public final void handle(Object value, Object context) {
      if (value == null) {
         // The cast throws ClassCastException for a non-null context of any type other than
         // ServerCase; a null or ServerCase context reaches throw null, which raises
         // NullPointerException.
         ServerCase serverCase = (ServerCase)context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Runs once when the class is first initialized, after INSTANCE is built since static
      // initializers follow textual order; ids go from 1 through 12 without gaps, all under
      // Policy.DEFAULT.
      a_2.C(a_2.s(MessageType.class, new Registration(1, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(2, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(3, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(4, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(5, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(6, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(7, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(8, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(9, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(10, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(11, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(12, Policy.DEFAULT)));
   }
}
