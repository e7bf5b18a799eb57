package app.outcome;

import app.token.ProcessingToken;

/** The outcome of the payment option selection: the option chosen, or none when the sheet closed without one. */
public final class PaymentOutcome {
    public final ProcessingToken token;

    public PaymentOutcome(ProcessingToken token) {
        this.token = token;
    }
}
