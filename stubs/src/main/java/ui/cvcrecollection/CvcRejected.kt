/* Stand-in for the CVC recollection screen's dismiss action of a Stripe paymentsheet newer than the served 20.47.3; EventDispatcher2 kind 3 sends it. */
package ui.cvcrecollection

/** The CVC recollection screen's dismiss action, sent to its view model's handler. */
object CvcRejected
