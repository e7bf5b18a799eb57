/*
 * Exposes a serializer() accessor returning the static ButtonTheme.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class AccountCompanion {

	public final a_2 serializer() {
		return ButtonTheme.INSTANCE;
	}
}
