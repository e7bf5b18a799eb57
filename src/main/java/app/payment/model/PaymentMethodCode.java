package app.payment.model;

/** The payment method types whose confirmation the payment sheet polls for (Stripe's codes). */
public enum PaymentMethodCode {
    Upi,
    Blik,
    PayNow,
    PromptPay
}
