package expo.modules.ui.image

/** How an image scales inside its bounds, by the value JavaScript sends. */
enum class ImageContentScale(val value: String) {
  FIT("fit"),
  CROP("crop"),
  FILL_BOUNDS("fillBounds"),
  FILL_WIDTH("fillWidth"),
  FILL_HEIGHT("fillHeight"),
  INSIDE("inside"),
  NONE("none"),
}
