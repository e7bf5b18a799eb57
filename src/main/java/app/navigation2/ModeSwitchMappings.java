/*
 * At class load, builds a table from InlineMode ordinals to switch labels 1 through 5.
 */
package app.navigation2;

// Maps InlineMode ordinals to the case labels of switches over InlineMode.
public abstract class ModeSwitchMappings {
    public static final int[] $SwitchMap$app$navigation2$InlineMode;

    static {
        // Sized to the current constant count; any entry left unset stays 0, which no case label
        // uses.
        int[] mapping = new int[InlineMode.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant still
        // leaves the others filled.
        try {
            mapping[InlineMode.InlineOptionalWithPhoneFirst.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InlineMode.InlineOptional.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InlineMode.Inline.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InlineMode.InlineWithDefaultOptIn.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InlineMode.Full.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation2$InlineMode = mapping;
    }
}
