package app.payments2;

/** The store of the sign-in state a PendingRequest is kept with. */
public interface AuthStore {
}
