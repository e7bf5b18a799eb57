package app.content;

/** The payment flow a checkout.components.FlowFactory builds. */
public class PaymentFlow {
}
