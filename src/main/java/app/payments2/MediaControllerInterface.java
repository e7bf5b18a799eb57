package app.payments2;

/** The delegate a delegating factory wraps. */
public interface MediaControllerInterface {
}
