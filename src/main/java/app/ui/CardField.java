package app.ui;

/** The fields of the card form, by the names JavaScript gets for the focused one. */
public enum CardField {
    CardNumber,
    Cvc,
    ExpiryDate,
    PostalCode
}
