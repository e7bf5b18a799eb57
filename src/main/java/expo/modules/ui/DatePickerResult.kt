package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The date a picker's user chose, in milliseconds since the epoch; none when cleared. */
class DatePickerResult(@Field val date: Long?) : Record
