// Stand-in: a later Stripe's billing form mode enum, which no served Stripe (20.47.3) has. Only the
// constants that ui2/BillingFormModeMapping names.
package app.ui2;

public enum BillingFormMode {
    InBillingDetailsForm,
    OutsideBillingDetailsForm,
    Disabled
}
