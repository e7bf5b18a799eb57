/* Stand-in for the CVC recollection screen's fixed confirm action of a Stripe paymentsheet newer than the served 20.47.3 (whose confirm holds the CVC); EventDispatcher2 kind 2 sends it. */
package ui.cvcrecollection

/** The CVC recollection screen's confirm action, sent to its view model's handler. */
object CvcAccepted
