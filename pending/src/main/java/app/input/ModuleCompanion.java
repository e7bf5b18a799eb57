/*
 * Unwraps Module's shared Lazy with getValue() and casts the result to a_2.
 */
package app.input;

import at.a_2;

public final class ModuleCompanion {

	public final a_2 serializer() {
		return (a_2) Module.getCachedSerializer().getValue();
	}
}
