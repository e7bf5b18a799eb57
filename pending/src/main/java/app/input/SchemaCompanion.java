/*
 * Exposes a serializer() accessor returning the static SchemaSerializer.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class SchemaCompanion {

	public final a_2 serializer() {
		return SchemaSerializer.INSTANCE;
	}
}
