/*
 * Exposes a serializer() accessor returning the static MessageSerializer.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class MessageCompanion {

	public final a_2 serializer() {
		return MessageSerializer.INSTANCE;
	}
}
