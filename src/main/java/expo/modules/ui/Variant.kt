package expo.modules.ui

/** How a date or time picker shows: as a picker, or as text input. */
enum class Variant { PICKER, INPUT }
