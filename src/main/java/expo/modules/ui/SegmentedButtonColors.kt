/*
 * Twelve nullable segmented-button colours: border, content and container, each for the active,
 * inactive, disabled active and disabled inactive states.
 */
package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's SegmentedButtonColors record, as JavaScript sends it. */
class SegmentedButtonColors : Record {
  @Field var activeBorderColor: Color? = null

  @Field var activeContentColor: Color? = null

  @Field var inactiveBorderColor: Color? = null

  @Field var inactiveContentColor: Color? = null

  @Field var disabledActiveBorderColor: Color? = null

  @Field var disabledActiveContentColor: Color? = null

  @Field var disabledInactiveBorderColor: Color? = null

  @Field var disabledInactiveContentColor: Color? = null

  /**
   * The container colours come after the border and content ones but cover the same four states in
   * the same order.
   */
  @Field var activeContainerColor: Color? = null

  @Field var inactiveContainerColor: Color? = null

  @Field var disabledActiveContainerColor: Color? = null

  @Field var disabledInactiveContainerColor: Color? = null
}
