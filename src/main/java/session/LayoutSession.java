package session;

import challenge.ErrorEvent;

import java.util.function.Consumer;

/**
 * A running challenge: an error that ends it goes to whoever waits for its outcome.
 */
public final class LayoutSession {
    private final Consumer<ErrorEvent> onFailure;

    public LayoutSession(Consumer<ErrorEvent> onFailure) {
        this.onFailure = onFailure;
    }

    /** Reports the error; the event that caused it counts as handled. */
    public boolean handle(ErrorEvent event) {
        onFailure.accept(event);
        return true;
    }
}
