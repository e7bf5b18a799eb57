package expo.modules.ui

/** The kind of an enter transition, by the value JavaScript sends (Compose's enter transitions). */
enum class EnterTransitionType(val value: String) {
  FADE_IN("fadeIn"),
  SLIDE_IN_HORIZONTALLY("slideInHorizontally"),
  SLIDE_IN_VERTICALLY("slideInVertically"),
  EXPAND_IN("expandIn"),
  EXPAND_HORIZONTALLY("expandHorizontally"),
  EXPAND_VERTICALLY("expandVertically"),
  SCALE_IN("scaleIn"),
}
