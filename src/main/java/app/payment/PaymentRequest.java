package app.payment;

/** The payment request a PendingRequest waits to hand on. */
public interface PaymentRequest {
}
