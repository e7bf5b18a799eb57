package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's PaddingAllParams record, as JavaScript sends it. */
class PaddingAllParams : Record {
  @Field var all: Float = 0f
}
