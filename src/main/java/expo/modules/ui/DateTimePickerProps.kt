package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * The props of Expo UI's date and time picker: the date it starts on (milliseconds since the
 * epoch), whether it shows a date or a time, as a picker or as text input, whether it offers the
 * toggle between the two, the time picker's clock format, its tint and its modifiers.
 */
class DateTimePickerProps : Record {
  @Field var initialDate: Long? = null

  @Field var variant: Variant = Variant.PICKER

  @Field var showVariantToggle: Boolean = true

  @Field var displayedComponents: DisplayedComponents = DisplayedComponents.DATE

  @Field var is24Hour: Boolean = true

  @Field var color: Color? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

/** What a date and time picker shows, by the name JavaScript gives: a date, a time, or both (a date on Android). */
enum class DisplayedComponents(val value: String) {
  DATE("date"),
  HOUR_AND_MINUTE("hourAndMinute"),
  DATE_AND_TIME("dateAndTime"),
}
