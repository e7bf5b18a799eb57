package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's FillMaxWidthParams record, as JavaScript sends it. */
class FillMaxWidthParams : Record {
  @Field var fraction: Float = 1f
}
