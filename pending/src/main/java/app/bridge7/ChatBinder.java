/*
 * Handler that Codec registers for Message37. Its accept never returns normally. Loading the class
 * runs a static block that feeds MessageType.class and Registrations numbered 1 to 5 through
 * a_2.s, then passes each result to a_2.C.
 */
package app.bridge7;

import encoding.CallbackData;
import encoding.Handler2;

public final class ChatBinder implements Handler2
{
	/**
	 * One shared object. Codec reads this field, and that first read loads the class, which runs
	 * the static block below right after this assignment.
	 */
	public static final ChatBinder INSTANCE = new ChatBinder();

	// Nothing is encoded here: a null message fails with a NullPointerException,
	// any other message with a ClassCastException.
	@Override
	public final void accept(Object portAsObject, Object callbackArgsAsObject)
	{
		// With a null port, the cast runs first. A non-null callback argument that is not a
		// CallbackData throws ClassCastException there, before throw null raises
		// NullPointerException.
		if(portAsObject == null) {
			CallbackData callbackArgs = (CallbackData)callbackArgsAsObject;
			throw null;
		}
		// Any non-null port ends here, and the callback argument is never looked at.
		throw new ClassCastException();
	}

    static {
        // Five identical steps follow, differing only in the Registration number (1, 2, 3, 4, 5).
        // Each uses Policy.DEFAULT and MessageType.class, and they run once per class load, in
        // this order.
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
    }
}
