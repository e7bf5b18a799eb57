/*
 * Exposes a serializer() accessor returning the static ProfileSerializer.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class ProfileCompanion {

	public final a_2 serializer() {
		return ProfileSerializer.INSTANCE;
	}
}
