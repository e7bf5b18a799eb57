package app.ui.bridge

import expo.modules.ui.SemanticRoleType

/** The toggleable modifier's switch over [SemanticRoleType]: each role's ordinal to its case, 1 to 4. */
object SemanticRoleSwitchMap {
  @JvmField
  val semanticRoleType = IntArray(SemanticRoleType.entries.size).also {
    it[SemanticRoleType.CHECKBOX.ordinal] = 1
    it[SemanticRoleType.RADIO_BUTTON.ordinal] = 2
    it[SemanticRoleType.SWITCH.ordinal] = 3
    it[SemanticRoleType.TAB.ordinal] = 4
  }
}
