package expo.modules.ui

/** A text's font style, by the value JavaScript sends. */
enum class TextFontStyle(val value: String) {
  NORMAL("normal"),
  ITALIC("italic"),
}
