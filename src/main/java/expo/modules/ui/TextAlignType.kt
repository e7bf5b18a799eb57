package expo.modules.ui

/** A text's alignment, by the value JavaScript sends. */
enum class TextAlignType(val value: String) {
  LEFT("left"),
  RIGHT("right"),
  CENTER("center"),
  JUSTIFY("justify"),
  START("start"),
  END("end"),
}
