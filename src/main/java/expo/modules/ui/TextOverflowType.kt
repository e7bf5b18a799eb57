package expo.modules.ui

/** What a text does with what doesn't fit, by the value JavaScript sends. */
enum class TextOverflowType(val value: String) {
  CLIP("clip"),
  ELLIPSIS("ellipsis"),
  VISIBLE("visible"),
}
