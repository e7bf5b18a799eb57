package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * The props of Expo UI's date range picker: the range it starts on (milliseconds since the epoch,
 * none when unset), whether it shows as a calendar or as text input, whether it offers the toggle
 * between the two, its tint and its modifiers.
 */
class DateRangePickerProps : Record {
  @Field var initialStartDate: Long? = null

  @Field var initialEndDate: Long? = null

  @Field var variant: Variant = Variant.PICKER

  @Field var showVariantToggle: Boolean = true

  @Field var color: Color? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

/** The date range picker's dialog: the picker's props and its buttons' labels (the platform's OK and Cancel when unset). */
class DateRangePickerDialogProps : Record {
  @Field var initialStartDate: Long? = null

  @Field var initialEndDate: Long? = null

  @Field var variant: Variant = Variant.PICKER

  @Field var showVariantToggle: Boolean = true

  @Field var confirmButtonLabel: String? = null

  @Field var dismissButtonLabel: String? = null
}
