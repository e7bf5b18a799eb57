package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's AlphaParams record, as JavaScript sends it. */
class AlphaParams : Record {
  @Field var alpha: Float = 1f
}
