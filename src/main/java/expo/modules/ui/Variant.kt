package expo.modules.ui

/** How a date or time picker shows, by the name JavaScript gives: as a picker, or as text input. */
enum class Variant(val value: String) { PICKER("picker"), INPUT("input") }
