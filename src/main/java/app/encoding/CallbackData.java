package app.encoding;

/** The context a Handler2 writes a value's fields into. */
public interface CallbackData {
}
