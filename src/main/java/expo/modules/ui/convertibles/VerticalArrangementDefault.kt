package expo.modules.ui.convertibles

/** How a column spreads its children along, by the name JavaScript sends (else `{spacedBy}`, [VerticalArrangementCustom]). */
enum class VerticalArrangementDefault(val value: String) {
  TOP("top"),
  BOTTOM("bottom"),
  CENTER("center"),
  SPACE_BETWEEN("spaceBetween"),
  SPACE_AROUND("spaceAround"),
  SPACE_EVENLY("spaceEvenly"),
}
