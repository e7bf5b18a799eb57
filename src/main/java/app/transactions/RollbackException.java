package app.transactions;

/** Thrown by a step that failed, so that the steps done before it are rolled back. */
public class RollbackException extends Exception {
}
