/*
 * Builds the same table as AttachTypeOrdinals: index by ordinal to get 1 for SetupIntent, 2 for
 * CreateAttach, and 0 for anything unset.
 */
package app.payment2;

public abstract class AttachTypeSwitchMap {
    public static final int[] $SwitchMap$app$payment2$AttachType;

    static {
        // Sized from values(), so the length always equals the enum's constant count.
        int[] ordinals = new int[AttachType.values().length];
        try {
            ordinals[AttachType.SetupIntent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AttachType.CreateAttach.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment2$AttachType = ordinals;
    }
}
