/*
 * Holds optional colour overrides for Expo UI's date, date range and time pickers, as a record
 * read from JavaScript. Every field is a nullable Color that starts null, so a key left out of the
 * object stays null rather than taking a colour.
 */
package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's DateTimePickerColorOverrides record, as JavaScript sends it. */
class DateTimePickerColorOverrides : Record {
  @Field var containerColor: Color? = null

  @Field var titleContentColor: Color? = null

  @Field var headlineContentColor: Color? = null

  @Field var weekdayContentColor: Color? = null

  @Field var subheadContentColor: Color? = null

  @Field var navigationContentColor: Color? = null

  @Field var yearContentColor: Color? = null

  /**
   * Year and day cells each come in matching states: plain, disabled, selected and
   * disabled-selected. The selected states have separate content and container colours.
   */
  @Field var disabledYearContentColor: Color? = null

  @Field var currentYearContentColor: Color? = null

  @Field var selectedYearContentColor: Color? = null

  @Field var disabledSelectedYearContentColor: Color? = null

  @Field var selectedYearContainerColor: Color? = null

  @Field var disabledSelectedYearContainerColor: Color? = null

  @Field var dayContentColor: Color? = null

  @Field var disabledDayContentColor: Color? = null

  @Field var selectedDayContentColor: Color? = null

  @Field var disabledSelectedDayContentColor: Color? = null

  @Field var selectedDayContainerColor: Color? = null

  @Field var disabledSelectedDayContainerColor: Color? = null

  @Field var todayContentColor: Color? = null

  @Field var todayDateBorderColor: Color? = null

  /**
   * These two colour the days that lie inside a chosen range, between its start and end.
   */
  @Field var dayInSelectionRangeContentColor: Color? = null

  @Field var dayInSelectionRangeContainerColor: Color? = null

  @Field var dividerColor: Color? = null

  /**
   * From here on, the fields name parts of the time picker: its clock dial, the period selector,
   * and the hour and minute selectors.
   */
  @Field var clockDialColor: Color? = null

  @Field var clockDialSelectedContentColor: Color? = null

  @Field var clockDialUnselectedContentColor: Color? = null

  @Field var selectorColor: Color? = null

  @Field var periodSelectorBorderColor: Color? = null

  @Field var periodSelectorSelectedContainerColor: Color? = null

  @Field var periodSelectorUnselectedContainerColor: Color? = null

  @Field var periodSelectorSelectedContentColor: Color? = null

  @Field var periodSelectorUnselectedContentColor: Color? = null

  @Field var timeSelectorSelectedContainerColor: Color? = null

  @Field var timeSelectorUnselectedContainerColor: Color? = null

  @Field var timeSelectorSelectedContentColor: Color? = null

  @Field var timeSelectorUnselectedContentColor: Color? = null
}
