/*
 * Builds a table once, at class load, indexed by FieldRequirement ordinal: HIDDEN gives 1,
 * OPTIONAL 2 and REQUIRED 3, and any other constant keeps 0.
 */
package app.address;

// Maps FieldRequirement ordinals to switch case indices.
public abstract class FieldModeMapping {
    public static final int[] $SwitchMap$app$address$FieldRequirement;

    static {
        int[] is = new int[FieldRequirement.values().length];
        try {
            // Each store is guarded, so a constant missing at run time leaves its slot at 0
            // instead of failing initialization.
            is[FieldRequirement.HIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldRequirement.OPTIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldRequirement.REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$address$FieldRequirement = is;
    }
}
