package app.payment;

/** The view model a payment sheet screen is shown for. */
public interface Registration {
}
