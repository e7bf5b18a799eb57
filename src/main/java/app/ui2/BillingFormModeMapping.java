/*
 * Maps each BillingFormMode ordinal to a case number: InBillingDetailsForm 1,
 * OutsideBillingDetailsForm 2, Disabled 3. A slot whose store throws NoSuchFieldError stays 0.
 */
package app.ui2;

public abstract class BillingFormModeMapping {
    public static final int[] $SwitchMap$app$ui2$BillingFormMode;

    static {
        int[] mapping = new int[BillingFormMode.values().length];
        try {
            mapping[BillingFormMode.InBillingDetailsForm.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BillingFormMode.OutsideBillingDetailsForm.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BillingFormMode.Disabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui2$BillingFormMode = mapping;
    }
}
