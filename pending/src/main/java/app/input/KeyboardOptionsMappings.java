/*
 * Builds two lookup tables at class load, one for CapitalizationMode and one for KeyboardType.
 * Each table turns an enum ordinal into a case number counting up from 1, so a switch over either
 * enum can branch on small fixed ints. Any slot whose constant is not listed stays 0.
 */
package app.input;

public abstract class KeyboardOptionsMappings {
	public static final int[] $SwitchMap$app$input$CapitalizationMode;
	public static final int[] $SwitchMap$app$input$KeyboardType;

	static {
		// Each array is sized by values().length, so every ordinal has a slot; whatever ordinal
		// Words has, its slot holds 3.
		int[] capitalization = new int[CapitalizationMode.values().length];
		try {
			// Each store is wrapped on its own, so a constant missing from the loaded enum raises
			// NoSuchFieldError. That error is swallowed, which leaves the slot at 0 while the
			// other stores still run.
			capitalization[CapitalizationMode.None.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			capitalization[CapitalizationMode.Characters.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			capitalization[CapitalizationMode.Words.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			capitalization[CapitalizationMode.Sentences.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$input$CapitalizationMode = capitalization;
		// KeyboardType cases run 1 to 8 in order from Text through NumberPassword, numbered apart
		// from the capitalization table.
		int[] keyboardTypes = new int[KeyboardType.values().length];
		try {
			keyboardTypes[KeyboardType.Text.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			keyboardTypes[KeyboardType.Ascii.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			keyboardTypes[KeyboardType.Number.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			keyboardTypes[KeyboardType.Phone.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			keyboardTypes[KeyboardType.Uri.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			keyboardTypes[KeyboardType.Email.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			keyboardTypes[KeyboardType.Password.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			keyboardTypes[KeyboardType.NumberPassword.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$input$KeyboardType = keyboardTypes;
	}
}
