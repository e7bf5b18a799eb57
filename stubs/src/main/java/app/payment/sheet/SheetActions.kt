/*
 * Stand-ins for two actions of the sheet view model of a Stripe paymentsheet later than the served
 * 20.47.3 (in no served jar), which ResetActionCallback dispatches; no file reads a member of them.
 */
package app.payment.sheet

object CallbackKey

object ActionOwner
