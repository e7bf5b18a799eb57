package app.encoding;

/** The context an encoder writes a value's fields into. */
public interface EncodingContext extends CallbackData {
}
