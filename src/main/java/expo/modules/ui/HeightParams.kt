package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's HeightParams record, as JavaScript sends it: the height in dp. */
class HeightParams : Record {
  @Field var height: Int = 0
}
