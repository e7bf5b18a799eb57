/* Stand-in for a navigation event of a Stripe paymentsheet newer than the served 20.47.3 (in no served jar); EventDispatcher2 kind 6 sends it. */
package events

/** The navigation event a screen's next action sends to its handler. */
object NextEvent
