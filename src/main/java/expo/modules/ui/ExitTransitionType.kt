package expo.modules.ui

/** The kind of an exit transition, by the value JavaScript sends (Compose's exit transitions). */
enum class ExitTransitionType(val value: String) {
  FADE_OUT("fadeOut"),
  SLIDE_OUT_HORIZONTALLY("slideOutHorizontally"),
  SLIDE_OUT_VERTICALLY("slideOutVertically"),
  SHRINK_OUT("shrinkOut"),
  SHRINK_HORIZONTALLY("shrinkHorizontally"),
  SHRINK_VERTICALLY("shrinkVertically"),
  SCALE_OUT("scaleOut"),
}
