package expo.modules.ui.menu

/** How Expo UI's dropdown menu opens from its trigger, by the value JavaScript sends. */
enum class ActivationMethod(val value: String) {
  SINGLE_PRESS("singlePress"),
  LONG_PRESS("longPress"),
}
