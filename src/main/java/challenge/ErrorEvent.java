package challenge;

/**
 * A challenge's failure: its code, and a message that defaults to the code's name.
 */
public final class ErrorEvent extends Exception {
    public final ErrorCode code;

    public ErrorEvent(ErrorCode code, String message) {
        super(message != null ? message : code.name());
        this.code = code;
    }
}
