/*
 * Case table where only EditPaymentMethod gets case 1. AddPaymentMethod and SelectPaymentMethod
 * keep 0, which a switch treats as its default.
 */
package app.payment2;

public abstract class EditPaymentMethodSwitchMap {
    public static final int[] $SwitchMap$app$payment2$PaymentMethodScreen;

    static {
        int[] ordinals = new int[PaymentMethodScreen.values().length];
        try {
            ordinals[PaymentMethodScreen.EditPaymentMethod.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment2$PaymentMethodScreen = ordinals;
    }
}
