package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's ZIndexParams record, as JavaScript sends it. */
class ZIndexParams : Record {
  @Field var index: Float = 0f
}
