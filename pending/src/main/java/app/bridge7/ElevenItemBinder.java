/*
 * Handler that Codec registers for Message82. Its accept never returns normally. Loading the class
 * runs a static block that feeds MessageType.class, with Registrations numbered 1 to 11, through
 * a_2.s and passes each result to a_2.C. Codec's read of INSTANCE is what first loads the class,
 * so those eleven steps run at that point, once.
 */
package app.bridge7;

import encoding.CallbackData;
import encoding.Handler2;

public final class ElevenItemBinder implements Handler2
{
	/**
	 * Single shared object, assigned before the static block below runs, because static
	 * initializers run in textual order.
	 */
	public static final ElevenItemBinder INSTANCE = new ElevenItemBinder();

	// Nothing is encoded here: a null message fails with a NullPointerException,
	// any other message with a ClassCastException.
	@Override
	public final void accept(Object portAsObject, Object callbackArgsAsObject)
	{
		// A null port reaches the cast. A non-null callback argument of another type throws
		// ClassCastException there. A null or CallbackData argument passes the cast, and throw
		// null then raises NullPointerException.
		if(portAsObject == null) {
			CallbackData callbackArgs = (CallbackData)callbackArgsAsObject;
			throw null;
		}
		// Reached for every non-null port, regardless of the callback argument.
		throw new ClassCastException();
	}

    static {
        // Eleven steps follow, each with a fresh Registration numbered one higher than the last,
        // from 1 to 11. Every step uses Policy.DEFAULT and MessageType.class.
        Class<MessageType> objectType = MessageType.class;
        Registration callbackArgs = new Registration(1, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType, callbackArgs));
        Class<MessageType> objectType1 = MessageType.class;
        Registration callbackArgs1 = new Registration(2, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType1, callbackArgs1));
        Class<MessageType> objectType2 = MessageType.class;
        Registration callbackArgs2 = new Registration(3, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType2, callbackArgs2));
        Class<MessageType> objectType3 = MessageType.class;
        Registration callbackArgs3 = new Registration(4, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType3, callbackArgs3));
        Class<MessageType> objectType4 = MessageType.class;
        Registration callbackArgs4 = new Registration(5, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType4, callbackArgs4));
        Class<MessageType> objectType5 = MessageType.class;
        Registration callbackArgs5 = new Registration(6, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType5, callbackArgs5));
        Class<MessageType> objectType6 = MessageType.class;
        Registration callbackArgs6 = new Registration(7, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType6, callbackArgs6));
        Class<MessageType> objectType7 = MessageType.class;
        Registration callbackArgs7 = new Registration(8, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType7, callbackArgs7));
        Class<MessageType> objectType8 = MessageType.class;
        Registration callbackArgs8 = new Registration(9, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType8, callbackArgs8));
        Class<MessageType> objectType9 = MessageType.class;
        Registration callbackArgs9 = new Registration(10, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType9, callbackArgs9));
        // Final step, number 11. An exception in any step stops the block and makes loading
        // ElevenItemBinder fail.
        Class<MessageType> objectType10 = MessageType.class;
        Registration callbackArgs10 = new Registration(11, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType10, callbackArgs10));
    }
}
