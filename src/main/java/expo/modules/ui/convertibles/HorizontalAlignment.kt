package expo.modules.ui.convertibles

/** How a column aligns its children across, by the value JavaScript sends. */
enum class HorizontalAlignment(val value: String) {
  START("start"),
  END("end"),
  CENTER("center"),
}
