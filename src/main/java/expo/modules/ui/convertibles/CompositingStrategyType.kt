package expo.modules.ui.convertibles

/** How a graphics layer is composited, by the name JavaScript gives (Compose's CompositingStrategy). */
enum class CompositingStrategyType(val value: String) {
  Auto("auto"),
  Offscreen("offscreen"),
  ModulateAlpha("modulateAlpha"),
}
