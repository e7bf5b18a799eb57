package app.errors;

/** A platform orientation value that no orientation attr has. */
public final class OrientationException extends IllegalArgumentException {
    public OrientationException(String message) {
        super(message);
    }
}
