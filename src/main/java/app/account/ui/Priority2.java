package app.account.ui;

/** How a protobuf field writes an integer: as a varint, zigzag-signed, or fixed width. */
public enum Priority2 {
    DEFAULT,
    SIGNED,
    FIXED
}
