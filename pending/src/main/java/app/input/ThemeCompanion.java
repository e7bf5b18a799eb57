/*
 * Exposes a serializer() accessor returning the static ThemeSerializer.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class ThemeCompanion {

	public final a_2 serializer() {
		return ThemeSerializer.INSTANCE;
	}
}
