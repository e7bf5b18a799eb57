/* Stand-in for a processing flow's idle result of a Stripe paymentsheet newer than the served 20.47.3 (in no served jar); app.payment.sheet.ResetActionCallback reports it. */
package payment.processing

/** A processing flow's result when nothing was processed. */
object ProcessingIdle
