/*
 * Exposes a serializer() accessor returning the static Completer.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class TokenCompanion {

	public final a_2 serializer() {
		return Completer.INSTANCE;
	}
}
