package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * The props of Expo UI's time picker dialog: the time it opens on (milliseconds since the epoch,
 * now when unset), its clock format and its buttons' labels (the platform's OK and Cancel when
 * unset).
 */
class TimePickerDialogProps : Record {
  @Field var initialDate: Long? = null

  @Field var is24Hour: Boolean = true

  @Field var confirmButtonLabel: String? = null

  @Field var dismissButtonLabel: String? = null
}
