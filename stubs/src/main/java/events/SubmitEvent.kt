/* Stand-in for a navigation event of a Stripe paymentsheet newer than the served 20.47.3 (in no served jar); EventDispatcher2 kind 8 sends it. */
package events

/** The navigation event a screen's submit action sends to its handler. */
object SubmitEvent
