package app.encoding;

/**
 * Writes a value of the app's encoded types into the context it is given (an object encoder).
 * The app's encoders name this one method handle, encode or invoke; each implements one of the
 * three, and a call under any name reaches it.
 */
public interface Handler2 {
    default void handle(Object value, Object context) {
        encode(value, context);
    }

    default void encode(Object value, Object context) {
        invoke(value, context);
    }

    default void invoke(Object value, Object context) {
        handle(value, context);
    }
}
