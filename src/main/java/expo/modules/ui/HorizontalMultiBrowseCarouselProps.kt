package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * The props of Expo UI's multi-browse carousel: the width its large items prefer and the space
 * between items (dp), whether the user may scroll it, its modifiers.
 */
class HorizontalMultiBrowseCarouselProps : Record {
  @Field var preferredItemWidth: Float = 200f

  @Field var itemSpacing: Float? = null

  @Field var userScrollEnabled: Boolean? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
