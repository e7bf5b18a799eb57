/* Stand-in for the Link availability states of a Stripe newer than the served 20.47.3 (in no
   served jar), as app/ui/support/CanvasZHelper (toLinkState) makes them: enabled for a
   user, disabled, unavailable. */
package link

sealed class LinkState

class LinkEnabled(value: Any?) : LinkState()

object LinkDisabled : LinkState()

object LinkUnavailable : LinkState()
