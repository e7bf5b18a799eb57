package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's FillMaxSizeParams record, as JavaScript sends it. */
class FillMaxSizeParams : Record {
  @Field var fraction: Float = 1f
}
