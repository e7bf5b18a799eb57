/*
 * Exposes a serializer() accessor returning the static LayoutSerializer.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class LayoutCompanion {

	public final a_2 serializer() {
		return LayoutSerializer.INSTANCE;
	}
}
