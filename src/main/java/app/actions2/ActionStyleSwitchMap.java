/*
 * Maps ActionStyle ordinals to switch case numbers: Secondary 1 and Primary 2. A constant missing
 * at run time is skipped by the NoSuchFieldError catch and keeps 0.
 */
package app.actions2;

public abstract class ActionStyleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] styles = new int[ActionStyle.values().length];
        try {
            styles[ActionStyle.Secondary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            styles[ActionStyle.Primary.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = styles;
    }
}
