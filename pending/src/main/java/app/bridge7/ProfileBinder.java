/*
 * Handler that Codec registers for Message179. Its accept throws on every call. Loading the class
 * runs six steps that feed MessageType.class, with Registrations numbered 1 to 6, through a_2.s
 * and pass each result to a_2.C.
 */
package app.bridge7;

import encoding.CallbackData;
import encoding.Handler2;

public final class ProfileBinder implements Handler2
{
	/**
	 * Shared object read by Codec. That read loads the class and runs the static block once.
	 */
	public static final ProfileBinder INSTANCE = new ProfileBinder();

	// Nothing is encoded here: a null message fails with a NullPointerException,
	// any other message with a ClassCastException.
	@Override
	public final void accept(Object portAsObject, Object callbackArgsAsObject)
	{
		// A null port goes through the cast: a non-CallbackData argument throws
		// ClassCastException, and otherwise throw null raises NullPointerException.
		if(portAsObject == null) {
			CallbackData callbackArgs = (CallbackData)callbackArgsAsObject;
			throw null;
		}
		throw new ClassCastException();
	}

    static {
        // Six steps, numbers 1 to 6, all with Policy.DEFAULT, run in order.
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
        // Last step, number 6.
        Class<MessageType> objectType5 = MessageType.class;
        Registration callbackArgs5 = new Registration(6, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType5, callbackArgs5));
    }
}
