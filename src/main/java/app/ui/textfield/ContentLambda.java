/*
 * Holds the four values that invoke switches on. kind picks the branch, receiver and argument are
 * cast by that branch, and flags feeds its flags argument. All four are final and set once by
 * whichever constructor runs.
 */
package app.ui.textfield;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.Modifier;

public final class ContentLambda {
    public final int kind;
    public final Object receiver;
    public final int flags;
    public final Object argument;

    /**
     * This constructor always builds kind 13, the only branch that casts receiver to
     * LazyLayoutItemProvider.
     */
    public ContentLambda(int flags, LazyLayoutItemProvider receiver, Object argument) {
        kind = 13;
        this.receiver = receiver;
        this.flags = flags;
        this.argument = argument;
    }

    /**
     * kind comes from the caller here, so this receiver type is not tied to kind 13. The branch
     * that kind selects decides the cast.
     */
    public ContentLambda(LazyLayoutItemProvider receiver, int flags, Object argument, int extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.flags = flags;
        this.argument = argument;
    }

    /**
     * The general form. Any receiver and argument are stored as is, and they must match what the
     * branch for kind expects.
     */
    public ContentLambda(Object receiver, Object argument, int flags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
    }

    public ContentLambda(String receiver, Modifier argument, int extra, int flags) {
        // Always kind 24, whose branch casts receiver to String.
        kind = 24;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
    }
}
