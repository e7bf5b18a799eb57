/*
 * Exposes a serializer() accessor returning the static RequestEncoder.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class FieldCompanion {

	public final a_2 serializer() {
		return RequestEncoder.INSTANCE;
	}
}
