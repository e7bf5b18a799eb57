package app.form;

/**
 * A payment method the sheet lists for selection (`app.payment.sheet.UiState`'s items), handed to
 * `CameraIdFlow`'s selection callback; no file reads a member of it.
 */
public interface PaymentMethodSelection {
}
