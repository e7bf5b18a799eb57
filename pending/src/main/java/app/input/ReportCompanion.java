/*
 * Exposes a serializer() accessor returning the static ReportSerializer.INSTANCE object.
 */
package app.input;

import at.a_2;

public final class ReportCompanion {

	public final a_2 serializer() {
		return ReportSerializer.INSTANCE;
	}
}
