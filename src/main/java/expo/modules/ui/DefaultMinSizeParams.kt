package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's DefaultMinSizeParams record, as JavaScript sends it. */
class DefaultMinSizeParams : Record {
  @Field var minWidth: Float? = null

  @Field var minHeight: Float? = null
}
