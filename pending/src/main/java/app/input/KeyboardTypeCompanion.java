/*
 * Unwraps KeyboardType's shared Lazy with getValue() and casts the result to a_2.
 */
package app.input;

import at.a_2;

public final class KeyboardTypeCompanion {

	public final a_2 serializer() {
		return (a_2) KeyboardType.getCachedSerializer().getValue();
	}
}
