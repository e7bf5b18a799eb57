package expo.modules.ui

/** How a text breaks its lines, by the value JavaScript sends. */
enum class TextLineBreakType(val value: String) {
  SIMPLE("simple"),
  HEADING("heading"),
  PARAGRAPH("paragraph"),
}
