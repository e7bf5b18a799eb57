package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's OnVisibilityChangedParams record, as JavaScript sends it. */
class OnVisibilityChangedParams : Record {
  @Field var minDurationMs: Long = 0L

  @Field var minFractionVisible: Float = 0f
}
