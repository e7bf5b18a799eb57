package expo.modules.ui.convertibles

/** How a row spreads its children along, by the name JavaScript sends (else `{spacedBy}`, [HorizontalArrangementCustom]). */
enum class HorizontalArrangementDefault(val value: String) {
  START("start"),
  END("end"),
  CENTER("center"),
  SPACE_BETWEEN("spaceBetween"),
  SPACE_AROUND("spaceAround"),
  SPACE_EVENLY("spaceEvenly"),
}
