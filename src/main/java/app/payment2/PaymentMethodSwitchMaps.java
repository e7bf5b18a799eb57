/*
 * Builds two case tables in one static block. In the screen table only EditPaymentMethod gets 1,
 * and the other screens stay 0. In the form-mode table Add gets 1 and Edit gets 2.
 */
package app.payment2;

public abstract class PaymentMethodSwitchMaps {
    public static final int[] $SwitchMap$app$payment2$PaymentMethodScreen;
    public static final int[] $SwitchMap$app$payment2$PaymentFormMode;

    static {
        // Same contents as EditPaymentMethodSwitchMap's table: length 3, with only index 2 set to
        // 1.
        int[] screenOrdinals = new int[PaymentMethodScreen.values().length];
        try {
            screenOrdinals[PaymentMethodScreen.EditPaymentMethod.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment2$PaymentMethodScreen = screenOrdinals;
        // Add has ordinal 0 and Edit ordinal 1, so this array ends up as {1, 2}.
        int[] modeOrdinals = new int[PaymentFormMode.values().length];
        try {
            modeOrdinals[PaymentFormMode.Add.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[PaymentFormMode.Edit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment2$PaymentFormMode = modeOrdinals;
    }
}
