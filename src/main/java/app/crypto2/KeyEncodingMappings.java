/*
 * Maps KeyEncoding ordinals to switch case numbers at class load, with BASE64 as 1 and HEX as 2. A
 * constant missing at run time is skipped, which leaves its slot at 0.
 */
package app.crypto2;

import expo.modules.crypto.aes.enums.KeyEncoding;

public abstract class KeyEncodingMappings {
	public static final int[] $SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding;

	static {
		int[] mapping = new int[KeyEncoding.values().length];
		try {
			mapping[KeyEncoding.BASE64.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[KeyEncoding.HEX.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding = mapping;
	}
}
