/*
 * ValueProvider that reports a terminal exception by its error code's log string, computed once in
 * the constructor, so a null exception or code fails at construction.
 */
package app.payments2;

import com.stripe.stripeterminal.external.models.TerminalException;

public final class TerminalErrorState implements ValueProvider {
    public final String errorCode;

    public TerminalErrorState(TerminalException terminalException) {
        this.errorCode = terminalException.getErrorCode().toLogString();
    }

    @Override // app.payments2.ValueProvider
    public final String getValue() {
        return this.errorCode;
    }
}
