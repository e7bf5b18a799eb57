/*
 * Wraps an appearance value as a StripeEventMarker with a custom toString.
 */
package app.payment.bridge

import Yj.v_2

data class AppearanceState(
  val appearance: v_2,
) : StripeEventMarker {
  override fun toString(): String = "Appearance(appearance=$appearance)"
}
