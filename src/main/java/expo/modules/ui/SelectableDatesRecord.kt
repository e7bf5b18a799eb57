package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The dates a date picker lets the user pick, as JavaScript sends them: from start to end in milliseconds, open where unset. */
class SelectableDatesRecord : Record {
  @Field var start: Long? = null

  @Field var end: Long? = null
}
