package expo.modules.ui

/** The accessibility role JavaScript gives a toggleable view, by the name it sends. */
enum class SemanticRoleType(val value: String) {
  CHECKBOX("checkbox"),
  RADIO_BUTTON("radioButton"),
  SWITCH("switch"),
  TAB("tab"),
}
