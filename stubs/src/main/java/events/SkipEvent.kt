/* Stand-in for a navigation event of a Stripe paymentsheet newer than the served 20.47.3 (in no served jar); EventDispatcher2 kind 11 sends it. */
package events

/** The navigation event a screen's skip action sends to its handler. */
object SkipEvent
