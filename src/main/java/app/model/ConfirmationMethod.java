package app.model;

/** When a payment is confirmed and captured. */
public enum ConfirmationMethod {
    Automatic,
    AutomaticAsync,
    Manual
}
