/*
 * Exposes a serializer() accessor returning the static ItemSerializer.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class ItemCompanion {

	public final a_2 serializer() {
		return ItemSerializer.INSTANCE;
	}
}
