package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's centered hero carousel: the space between items (dp), whether the user may scroll it, its modifiers. */
class HorizontalCenteredHeroCarouselProps : Record {
  @Field var itemSpacing: Float? = null

  @Field var userScrollEnabled: Boolean? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
