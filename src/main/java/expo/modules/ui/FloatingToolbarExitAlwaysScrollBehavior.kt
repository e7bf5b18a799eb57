package expo.modules.ui

/** The edge a floating toolbar in a layout leaves by as its content scrolls, by the value JavaScript sends. */
enum class FloatingToolbarExitAlwaysScrollBehavior(val value: String) {
  TOP("top"),
  BOTTOM("bottom"),
  START("start"),
  END("end"),
}
