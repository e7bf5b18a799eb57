package payments;

/** The payment configuration a checkout component and its screens are handed; no file reads it. */
public class PaymentConfig {
}
