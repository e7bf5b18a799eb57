/*
 * Builds an array once at class load, indexed by Dj.ButtonAction ordinal: Continue gives 1,
 * Confirm gives 2, and every other action stays 0.
 */
package payments.sheet;

// Switch table from Dj.ButtonAction ordinals to case indices.
public abstract class ActionMapping {
    public static final int[] $SwitchMap$Dj$ButtonAction;

    static {
        int[] ordinals = new int[Dj.ButtonAction.values().length];
        // Each lookup sits in its own try, so a constant missing at run time only leaves its own
        // slot 0.
        try {
            ordinals[Dj.ButtonAction.Continue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Dj.ButtonAction.Confirm.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$Dj$ButtonAction = ordinals;
    }
}
