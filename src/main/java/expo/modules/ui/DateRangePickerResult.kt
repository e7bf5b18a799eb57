package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's DateRangePickerResult record, as JavaScript receives it. */
class DateRangePickerResult() : Record {
  @Field var start: Long? = null

  @Field var end: Long? = null

  /** The range a picker shows: its start and end in milliseconds since the epoch (null when not picked). */
  constructor(start: Long?, end: Long?) : this() {
    this.start = start
    this.end = end
  }
}
