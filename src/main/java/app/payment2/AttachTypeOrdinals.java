/*
 * Table from each AttachType ordinal to a 1-based case number: SetupIntent 1 and CreateAttach 2. A
 * switch can then index it instead of comparing constants. A slot left unset reads 0.
 */
package app.payment2;

public abstract class AttachTypeOrdinals {
    public static final int[] $SwitchMap$app$payment2$AttachType;

    static {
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
