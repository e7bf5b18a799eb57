package expo.modules.ui.convertibles

/** How a row aligns its children across, by the value JavaScript sends. */
enum class VerticalAlignment(val value: String) {
  TOP("top"),
  BOTTOM("bottom"),
  CENTER("center"),
}
