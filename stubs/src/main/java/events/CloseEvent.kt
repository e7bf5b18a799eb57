/* Stand-in for a navigation event of a Stripe paymentsheet newer than the served 20.47.3 (in no served jar); EventDispatcher2 kinds 7 and 12 send it. */
package events

/** The navigation event a screen's close action sends to its handler. */
object CloseEvent
