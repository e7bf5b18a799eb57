/*
 * Handler that Codec registers for Message67. Its accept throws on every call. Loading the class
 * runs three steps that feed MessageType.class, with Registrations 1 to 3, through a_2.s and then
 * a_2.C.
 */
package app.bridge7;

import encoding.CallbackData;
import encoding.Handler2;

public final class ThreeItemBinderC implements Handler2
{
	public static final ThreeItemBinderC INSTANCE = new ThreeItemBinderC();

	// Nothing is encoded here: a null message fails with a NullPointerException,
	// any other message with a ClassCastException.
	@Override
	public final void accept(Object portAsObject, Object callbackArgsAsObject)
	{
		// Only a null port gets the cast: a non-CallbackData argument throws ClassCastException,
		// anything else hits throw null.
		if(portAsObject == null) {
			CallbackData callbackArgs = (CallbackData)callbackArgsAsObject;
			throw null;
		}
		throw new ClassCastException();
	}

    static {
        // Numbers 1, 2 and 3, each with Policy.DEFAULT, run once per class load.
        Class<MessageType> objectType = MessageType.class;
        Registration callbackArgs = new Registration(1, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType, callbackArgs));
        Class<MessageType> objectType1 = MessageType.class;
        Registration callbackArgs1 = new Registration(2, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType1, callbackArgs1));
        Class<MessageType> objectType2 = MessageType.class;
        Registration callbackArgs2 = new Registration(3, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType2, callbackArgs2));
    }
}
