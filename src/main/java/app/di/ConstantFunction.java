package app.di;

import app.content.PaymentFlow;

import checkout.components.FlowFactory;

/**
 * Returns the same flow whatever flag it is called with.
 */
public final class ConstantFunction implements FlowFactory {
    public final PaymentFlow flow;

    public ConstantFunction(PaymentFlow paymentFlow) {
        this.flow = paymentFlow;
    }

    /**
     * The flag is ignored. Every call returns the flow given at construction.
     */
    @Override
    public final PaymentFlow invoke(boolean flag) {
        return flow;
    }
}
