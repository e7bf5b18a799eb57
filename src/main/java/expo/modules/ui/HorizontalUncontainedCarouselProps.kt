package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.Either

/** Expo UI's uncontained carousel props, as JavaScript sends them: items of one width in dp, their spacing, the content padding (all sides, or side by side), the fling behaviour. */
class HorizontalUncontainedCarouselProps : Record {
  @Field var itemWidth: Float = 0f

  @Field var itemSpacing: Float? = null

  @Field var contentPadding: Either<Float, PaddingValuesRecord>? = null

  @Field var flingBehavior: FlingBehaviorType? = null

  @Field var userScrollEnabled: Boolean? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
