/*
 * Sixteen nullable switch colours: thumb, track, border and icon for each of four states: checked,
 * unchecked, disabled checked and disabled unchecked.
 */
package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's SwitchColors record, as JavaScript sends it. */
class SwitchColors : Record {
  @Field var checkedThumbColor: Color? = null

  @Field var checkedTrackColor: Color? = null

  @Field var checkedBorderColor: Color? = null

  @Field var checkedIconColor: Color? = null

  @Field var uncheckedThumbColor: Color? = null

  @Field var uncheckedTrackColor: Color? = null

  @Field var uncheckedBorderColor: Color? = null

  @Field var uncheckedIconColor: Color? = null

  /**
   * The disabled groups repeat the checked and unchecked ones in the same thumb, track, border,
   * icon order.
   */
  @Field var disabledCheckedThumbColor: Color? = null

  @Field var disabledCheckedTrackColor: Color? = null

  @Field var disabledCheckedBorderColor: Color? = null

  @Field var disabledCheckedIconColor: Color? = null

  /**
   * Last group: disabled and unchecked.
   */
  @Field var disabledUncheckedThumbColor: Color? = null

  @Field var disabledUncheckedTrackColor: Color? = null

  @Field var disabledUncheckedBorderColor: Color? = null

  @Field var disabledUncheckedIconColor: Color? = null
}
