/*
 * Exposes a serializer() accessor returning the static ExtrasHolder.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class SessionCompanion {

	public final a_2 serializer() {
		return ExtrasHolder.INSTANCE;
	}
}
