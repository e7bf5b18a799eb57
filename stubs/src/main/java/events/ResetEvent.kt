/* Stand-in for a navigation event of a Stripe paymentsheet newer than the served 20.47.3 (in no served jar); EventDispatcher2 kind 10 sends it. */
package events

/** The navigation event a screen's reset action sends to its handler. */
object ResetEvent
