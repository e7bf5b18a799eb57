package expo.modules.ui

/** A text's decoration, by the value JavaScript sends. */
enum class TextDecorationType(val value: String) {
  NONE("none"),
  UNDERLINE("underline"),
  LINE_THROUGH("lineThrough"),
}
