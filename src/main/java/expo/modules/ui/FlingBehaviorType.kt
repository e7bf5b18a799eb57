package expo.modules.ui

/** How a carousel settles after a fling, by the value JavaScript sends: one item on, or wherever it stops. */
enum class FlingBehaviorType(val value: String) {
  SINGLE_ADVANCE("singleAdvance"),
  NO_SNAP("noSnap"),
}
