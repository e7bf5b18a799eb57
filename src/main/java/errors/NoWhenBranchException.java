package errors;

/**
 * Thrown where a value matches no branch that the code expects, as Kotlin's own exception for an
 * exhaustive when.
 */
public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }

    public NoWhenBranchException(String message) {
        super(message);
    }
}
