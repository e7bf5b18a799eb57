/*
 * Single-method factory that builds a PaymentFlow from one boolean argument.
 */
package checkout.components;

import app.content.PaymentFlow;

public interface FlowFactory {
    PaymentFlow invoke(boolean value);
}
