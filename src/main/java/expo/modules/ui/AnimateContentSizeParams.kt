package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The animateContentSize modifier's spring, as JavaScript sends it; unset, Compose's defaults (no bounce, medium-low stiffness). */
class AnimateContentSizeParams : Record {
  @Field var dampingRatio: Float = 1f

  @Field var stiffness: Float = 400f
}
