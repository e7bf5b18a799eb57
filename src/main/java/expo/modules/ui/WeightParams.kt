package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's WeightParams record, as JavaScript sends it. */
class WeightParams : Record {
  @Field var weight: Float = 1f
}
