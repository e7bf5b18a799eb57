package app.payments2;

/** The payload a finished payment screen shows. */
public interface PaymentPayload {
}
