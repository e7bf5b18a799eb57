package app.payments2;

/**
 * The Terminal operation whose Cancelable CancelOnErrorFunction cancels; the function is handed
 * it as it is made and calls none of its members.
 */
public interface TerminalOperation {
}
