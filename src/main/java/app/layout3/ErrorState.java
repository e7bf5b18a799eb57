package app.layout3;

import java.util.List;

/** A validation error: the string resource of its message and the message's format arguments. */
public final class ErrorState implements ValidationState {
    public final int messageId;
    public final List formatArgs;

    public ErrorState(int messageId, List formatArgs) {
        this.messageId = messageId;
        this.formatArgs = formatArgs;
    }
}
