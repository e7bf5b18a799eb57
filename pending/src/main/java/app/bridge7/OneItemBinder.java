package app.bridge7;

import encoding.CallbackData;
import encoding.Handler2;

/**
 * Handler that Codec registers for AudioCallbackDispatcher. Its accept always throws.
 */
public final class OneItemBinder implements Handler2
{
	public static final OneItemBinder INSTANCE = new OneItemBinder();

	// Nothing is encoded here: a null message fails with a NullPointerException,
	// any other message with a ClassCastException.
	@Override
	public final void accept(Object portAsObject, Object callbackArgsAsObject)
	{
		// The cast comes before the throw, so a wrongly typed argument gives ClassCastException.
		if(portAsObject == null) {
			CallbackData callbackArgs = (CallbackData)callbackArgsAsObject;
			throw null;
		}
		throw new ClassCastException();
	}

    static {
        // A single registration with ordinal 1 and Policy.DEFAULT, run once on class
        // initialization.
        Class<MessageType> objectType = MessageType.class;
        Registration callbackArgs = new Registration(1, Policy.DEFAULT);
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(objectType, callbackArgs));
    }
}
