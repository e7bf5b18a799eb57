package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's BlurParams record, as JavaScript sends it. */
class BlurParams : Record {
  @Field var radius: Int = 0
}
