package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's date picker dialog: its dismiss button's label (the platform's Cancel when unset). */
class DatePickerDialogProps : Record {
  @Field var dismissButtonLabel: String? = null
}
