/*
 * Case table covering all three PaymentMethodScreen constants in declaration order:
 * AddPaymentMethod 1, SelectPaymentMethod 2, EditPaymentMethod 3. A slot reads 0 only for a
 * constant missing at run time.
 */
package app.payment2;

public abstract class PaymentMethodSwitchMap {
    public static final int[] $SwitchMap$app$payment2$PaymentMethodScreen;

    static {
        // With three constants the array has length 3 and ends up holding 1, 2, 3 at ordinals 0,
        // 1, 2.
        int[] ordinals = new int[PaymentMethodScreen.values().length];
        try {
            ordinals[PaymentMethodScreen.AddPaymentMethod.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentMethodScreen.SelectPaymentMethod.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentMethodScreen.EditPaymentMethod.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment2$PaymentMethodScreen = ordinals;
    }
}
