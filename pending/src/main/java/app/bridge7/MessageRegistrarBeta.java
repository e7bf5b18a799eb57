package app.bridge7;

import com.tencent.mm.opensdk.modelbiz.a_2;
import ipc.IPCApi;
import ipc.ServerCase;

public final class MessageRegistrarBeta implements IPCApi {
   public static final MessageRegistrarBeta INSTANCE = new MessageRegistrarBeta();

   // Always throws: a null value fails after the context cast, any other value with ClassCastException.
   @Override
   public final void handle(Object value, Object context) {
      if (value == null) {
         ServerCase serverCase = (ServerCase)context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Runs once, on first load of this class; registers MessageType with ids 1, 2 and 3, each
      // under Policy.DEFAULT.
      a_2.C(a_2.s(MessageType.class, new Registration(1, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(2, Policy.DEFAULT)));
      a_2.C(a_2.s(MessageType.class, new Registration(3, Policy.DEFAULT)));
   }
}
