package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's OffsetParams record, as JavaScript sends it. */
class OffsetParams : Record {
  @Field var x: Int = 0

  @Field var y: Int = 0
}
