/*
 * Lists eight keyboard kinds, each paired with a lowercase string through @e_2. It keeps an
 * entries list and a Lazy serializer that KeyboardTypeCompanion reads through getCachedSerializer.
 */
package app.input;

import at.e_2;
import at.f_2;
import dr.l_2;
import kotlin.Lazy;
import kotlin.enums.EnumEntries;
import app.bridge7.c5_2;

@f_2
public enum KeyboardType {
@e_2("text") Text,
@e_2("ascii") Ascii,
@e_2("number") Number,
@e_2("phone") Phone,
@e_2("uri") Uri,
@e_2("email") Email,
@e_2("password") Password,
@e_2("number_password") NumberPassword;

	private static final EnumEntries entries = Ot.b_2.c(values());
	public static final KeyboardTypeCompanion Companion = new KeyboardTypeCompanion();
	/**
	 * Wraps a DeviceInfo(4) supplier in a kotlin.Lazy, and KeyboardTypeCompanion.serializer()
	 * unwraps it with getValue().
	 */
	private static final Lazy cachedSerializer = c5_2.b(l_2.PUBLICATION, new DeviceInfo(4));

	public static final Lazy getCachedSerializer() {
		return cachedSerializer;
	}
}
