/*
 * Builds a lookup from each a1.Y_2 constant's ordinal to a switch case number: Cursor 1,
 * SelectionStart 2, SelectionEnd 3, and 0 for any other constant.
 */
package app.compose.ui;

public abstract class SelectionTypeMapping {
    public static final int[] $SwitchMap$a1$Y_2;

    static {
        int[] mapping = new int[a1.Y_2.values().length];
        // Each store has its own try, so if one constant is absent at run time its
        // NoSuchFieldError is swallowed and only that slot stays 0.
        try {
            mapping[a1.Y_2.Cursor.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[a1.Y_2.SelectionStart.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[a1.Y_2.SelectionEnd.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$a1$Y_2 = mapping;
    }
}
