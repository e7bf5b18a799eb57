/* Stand-in for a processing flow's cancelled result of a Stripe paymentsheet newer than the served 20.47.3 (in no served jar); EventDispatcher2 kind 5 sends it. */
package payment.processing

/** A processing flow's result when the customer cancelled it. */
object ProcessingCancelled
